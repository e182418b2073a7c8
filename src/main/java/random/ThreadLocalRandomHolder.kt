package random

import java.util.Random

/**
 * One Random per thread, made on first use.
 */
class ThreadLocalRandomHolder : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
