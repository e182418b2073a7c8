package app.components

/** Builds a component from the dependencies a container holds. */
interface ComponentCreator {
    fun createComponent(container: DependencyContainer): Any?
}

/** The dependencies one component is built from. */
interface DependencyContainer {
    fun <T> get(type: Class<T>): T
    fun getAll(key: QualifiedKey): Set<Any?>
    fun getProvider(type: Class<*>): Any?
    fun getQualified(key: QualifiedKey): Any?
}

/** Names a dependency by its type. */
class QualifiedKey(val type: Class<*>) {
    companion object {
        @JvmStatic
        fun of(type: Class<*>) = QualifiedKey(type)
    }
}
