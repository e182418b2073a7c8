// Stand-ins for play-services-measurement's obfuscated flag holders (*_2): each holder's b supplies its flags, here at their defaults.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/**
 * Every flag method here answers a constant false or 0 whatever the settings, and J5_2.a simply
 * reads I5_2.h through the supplier.
 */
interface I5_2 { fun h(): Boolean = false; fun d(): Boolean = false; fun b(): Boolean = false }
interface O5_2 { fun a(): Boolean = false }
interface E4_2 { fun U(): Long = 0; fun u(): Long = 0; fun v(): Boolean = false; fun X(): Long = 0; fun d(): Boolean = false; fun h(): Long = 0
    fun C(): Long = 0; fun r(): Long = 0; fun O(): Long = 0; fun L(): Long = 0; fun S(): Long = 0; fun Q(): Long = 0; fun M(): Long = 0 }
interface p5_2 { fun c(): Boolean = false }
interface y4_2 { fun a(): Boolean = false }
interface F4_2 { fun a(): Long = 0 }
interface c5_2 { fun b(): Boolean = false }
interface T5_2 { fun c(): Boolean = false }

object J5_2 {
    @JvmField val b = Supplier<I5_2> { object : I5_2 {} }
    @JvmStatic fun a(): Boolean = b.get().h()
}
object P5_2 { @JvmField val b = Supplier<O5_2> { object : O5_2 {} } }
object B4_2 { @JvmField val b = Supplier<E4_2> { object : E4_2 {} } }
object Z4_2 { @JvmField val b = Supplier<c5_2> { object : c5_2 {} } }
object q5_2 { @JvmField val b = Supplier<p5_2> { object : p5_2 {} } }
object v4_2 { @JvmField val b = Supplier<y4_2> { object : y4_2 {} } }
object G4_2 { @JvmField val b = Supplier<F4_2> { object : F4_2 {} } }
object Q5_2 { @JvmField val b = Supplier<T5_2> { object : T5_2 {} } }
