// Stand-in for the obfuscated DataStore helper k2.g_2 (no served package holds it), which
// DaldaZoLambda kind 1 calls with a store; no job reaches that kind. It hands back the store's data.
package k2

import androidx.datastore.core.DataStore

object g_2 {
    operator fun invoke(store: DataStore<*>): Any = store.data
}
