package providers

/**
 * The module behind the Firebase Analytics provider (app.injection.ProviderFactory kind 0).
 */
class ProvidersModule(id: Int)
