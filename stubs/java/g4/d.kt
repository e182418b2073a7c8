// Stand-in for kotlinx.coroutines' internal system-property reader (systemProp), obfuscated as g4.d.
package g4

object d {
    /** Reads the Int system property name, or gives default when unset; a value outside min..max throws. */
    @JvmStatic
    fun b(default: Int, min: Int, max: Int, name: String): Int {
        val value = System.getProperty(name)?.toInt() ?: return default
        require(value in min..max) { "System property '$name' should be in range $min..$max, but is '$value'" }
        return value
    }
}
