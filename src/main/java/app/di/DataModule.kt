package app.di

/** What the graph's factories hold: a provider of one of the app's objects. */
typealias DataModule = javax.inject.Provider<*>
