package newsdetail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments the news detail is opened with.
 */
data class NewsDetailArgs(
    val newsId: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailArgs {
            bundle.classLoader = NewsDetailArgs::class.java.classLoader
            return NewsDetailArgs(
                newsId = if (bundle.containsKey("newsId")) bundle.getInt("newsId") else 0
            )
        }
    }
}
