package compat.platform

import compat.throwable.SdkAwareSuppressor

/**
 * The suppressor for this platform: the SDK-aware one.
 */
class PlatformSuppressor : SdkAwareSuppressor()
