/*
 * Read-only delegate contract: getValue supplies a property's value for its owner.
 */
package app.functional

import kotlin.reflect.KProperty as PropertyDescriptor

interface PropertyDelegate<in T, out V> {
    operator fun getValue(thisRef: T, property: PropertyDescriptor<*>): V
}
