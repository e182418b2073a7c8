package app.connectivity

/** The network events ObserveConnectivityCoroutine sends, one per ConnectivityManager callback. */
enum class NetworkState { Available, Losing, Lost, Unavailable }
