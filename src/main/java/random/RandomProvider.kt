/*
 * Base for providers that expose a java.util.Random through random.
 */
package random

import java.util.Random

abstract class RandomProvider : RandomHolder() {
    abstract val random: Random
}
