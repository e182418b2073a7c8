package app.util2

/** Names the component the messaging component belongs to. */
interface UtilityProvider {
    fun componentKey(): Any?
}
