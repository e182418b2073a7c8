// Stand-in for okio's SegmentedByteString as an obfuscated copy names it (q6.x_2): segments e, directory f.
package q6

class x_2(@JvmField val e: Array<ByteArray>, @JvmField val f: IntArray)
