/*
 * Exposes one shared instance, created eagerly; the private constructor blocks creating any
 * others.
 */
package app.login.lambdas

class DefaultInstanceHolder private constructor() {
    companion object {
        val instance = DefaultInstanceHolder()
    }
}
