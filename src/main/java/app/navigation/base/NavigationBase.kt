package app.navigation.base

/** The marker Navigable and Navigable.Child share. */
interface NavigationBase
