package navigation

import com.google.gson.Gson

/**
 * Makes the app's one Gson.
 */
class NavigationModule(id: Int) {
    fun gson(): Gson = Gson()
}
