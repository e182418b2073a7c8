/*
 * Declares two string properties that any implementing font type must supply.
 */
package net.belteto.mobiliz.data.model.enums

interface FontInterface {
    val parentPath: String
    val fontFullName: String
}
