// Stand-in for the video compression library the danger report form calls under obfuscated names
// (e.b_2, e.a_2, f.b_2, g.c, g.a_2, g.b_2); the library is not served here. It does not compress:
// it copies the picked video into the app's Movies folder and reports the copy's size, so the
// form's 10 MB limit and upload run on the real file.
package e

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job

/** The listener the form passes: progress in percent, the finished file, or an error. */
interface a_2 {
    fun a(progress: Float)
    fun b(size: Long, path: String?)
    fun c(error: String)
}

/** The running compression's coroutine context, which the form checks for an active Job. */
class RunContext {
    var a: CoroutineContext = EmptyCoroutineContext
}

class Runner {
    val a = RunContext()
}

object b_2 {
    val b = Runner()
    var c: Job? = null

    fun b(context: Context, uris: List<Uri>, target: g.c, options: g.a_2, listener: a_2) {
        f.b_2.a = true
        try {
            val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir, target.b)
            dir.mkdirs()
            uris.forEachIndexed { i, uri ->
                val out = File(dir, (options.a.getOrNull(i) ?: "video-$i") + ".mp4")
                val input = context.contentResolver.openInputStream(uri) ?: throw IllegalStateException("Cannot read $uri")
                input.use { src -> out.outputStream().use { src.copyTo(it) } }
                listener.a(100f)
                listener.b(out.length(), out.absolutePath)
            }
        } catch (e: Exception) {
            listener.c(e.message ?: e.toString())
        } finally {
            f.b_2.a = false
        }
    }
}
