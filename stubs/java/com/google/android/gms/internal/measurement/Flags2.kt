// Stand-ins for more of play-services-measurement's obfuscated flag holders (*_2), read by Utils and ValueSourceImpl:
// each holder's b supplies its flags, here at their defaults. The flags of the holders in Flags.kt are added as extensions.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

interface X4_2 { fun b(): Boolean = false }
interface C5_2 { fun b(): Boolean = false; fun c(): Long = 0 }
interface d5 { fun a(): Boolean = false }
interface H5_2 { fun a(): Boolean = false }
interface u5_2 { fun c(): Boolean = false }
interface Q4_2 { fun a(): Boolean = false; fun b(): Boolean = false }
interface R4_2 { fun b(): Boolean = false }
interface L4_2 { fun c(): Boolean = false }
interface B5_2 { fun a(): Boolean = false }

object Y4_2 { @JvmField val b = Supplier<X4_2> { object : X4_2 {} } }
object D5_2 { @JvmField val b = Supplier<C5_2> { object : C5_2 {} } }
object e5_2 { @JvmField val b = Supplier<d5> { object : d5 {} } }
object E5_2 { @JvmField val b = Supplier<H5_2> { object : H5_2 {} } }
object r5_2 { @JvmField val b = Supplier<u5_2> { object : u5_2 {} } }
object N4_2 { @JvmField val b = Supplier<Q4_2> { object : Q4_2 {} } }
object S4_2 { @JvmField val b = Supplier<R4_2> { object : R4_2 {} } }
object M4_2 { @JvmField val b = Supplier<L4_2> { object : L4_2 {} } }
object y5_2 { @JvmField val b = Supplier<B5_2> { object : B5_2 {} } }

fun E4_2.a(): Boolean = false
fun E4_2.p(): Boolean = false
fun E4_2.D(): Boolean = false
fun E4_2.F(): Boolean = false
fun E4_2.l(): Boolean = false
fun E4_2.R(): Long = 0
fun E4_2.I(): Long = 0
fun E4_2.W(): Long = 0
fun E4_2.y(): Long = 0
fun E4_2.o(): Long = 0
fun T5_2.e(): Boolean = false
