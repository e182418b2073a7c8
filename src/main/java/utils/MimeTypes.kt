package utils

import android.webkit.MimeTypeMap
import java.io.File

/** The MIME type an attachment is uploaded with, from its file extension. */
object MimeTypes {
    fun getMimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) 
            ?: java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
}
