// Stand-in for Gson's ObjectConstructor as an obfuscated copy names it (h_2, whose construct() is g()).
package com.google.gson.internal

interface h_2 {
    fun g(): Any
}
