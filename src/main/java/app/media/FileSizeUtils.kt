package app.media

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** The size of a picked file, as the attachment size limits read it. */
object FileSizeUtils {
    /** The size of uri in MB (1024 × 1024 bytes): the provider's size column, else the bytes it opens to; 0.0 when unknown. */
    fun getSizeInMb(context: Context, uri: Uri): Double {
        val bytes: Long = if (uri.scheme == ContentResolver.SCHEME_FILE) {
            File(uri.path ?: "").length()
        } else {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null
            } ?: context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
        }
        return bytes / (1024.0 * 1024.0)
    }
}
