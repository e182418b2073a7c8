/*
 * Returns the calling thread's ThreadLocalRandom on every read of random.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.RandomProvider

class ThreadLocalRandomSource : RandomProvider() {
    override val random: Random get() = ThreadLocalRandom.current()
}
