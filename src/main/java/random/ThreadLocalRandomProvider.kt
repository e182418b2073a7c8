/*
 * Provider whose random delegates each read to its holder's get().
 */
package random

import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {
    val threadLocal = ThreadLocalRandomHolder()
    override val random: Random
        get() = threadLocal.get()
}
