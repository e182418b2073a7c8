/*
 * Extends CacheEntry with one method, c, returning a Class.
 */
package kotlin.jvm.internal

import app.reflect.CacheEntry

interface c : CacheEntry {
    fun c(): Class<*>
}
