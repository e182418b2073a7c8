// Stand-in for Huawei Mobile Services' API error (HMS is not served here).
package com.huawei.hms.common

class ApiException(message: String) : Exception(message)
