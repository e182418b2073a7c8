/*
 * Navigation marker type, with Child as a nested NavigationBase subtype.
 */
package app.navigation.base

interface Navigable : NavigationBase {

    interface Child : NavigationBase
}
