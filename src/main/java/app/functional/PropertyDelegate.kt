package app.functional

import app.reflect.PropertyDescriptor

interface PropertyDelegate<in T, out V> {
    /**
     * Contravariant in the owner type and covariant in the value type.
     */
    operator fun getValue(thisRef: T, property: PropertyDescriptor<*>): V
}
