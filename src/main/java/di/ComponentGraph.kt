package di

/**
 * The component graph and its scopes, as flag providers receive them.
 */
class ComponentGraph {
    class ParentScope

    class ChildScope
}
