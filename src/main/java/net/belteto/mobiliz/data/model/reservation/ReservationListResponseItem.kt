/*
 * Models one reservation entry mapped by Gson and turns its createdDateTime text into a
 * day.month.year string for display. The timestamp is parsed and formatted with the default
 * locale, and a null, unparsable or failing value gives an empty string instead of throwing.
 */
package net.belteto.mobiliz.data.model.reservation

import android.text.TextUtils
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.annotations.SerializedName
import r4.LogLock

data class ReservationListResponseItem(
    @SerializedName("createdBy")
    val createdBy: String?,
    @SerializedName("createdDateTime")
    val createdDateTime: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imageFilePath")
    val imageFilePath: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("modifiedBy")
    val modifiedBy: String?,
    @SerializedName("modifiedDateTime")
    val modifiedDateTime: String?,
    @SerializedName("nameEN")
    val nameEN: String?,
    @SerializedName("nameTR")
    val nameTR: String?
) {
    fun getFormattedDate() : String {
        if(createdDateTime == null){
            return ""
        }

        try {
            // Parsing reads only as much as the pattern needs and ignores trailing text, so
            // fractional seconds or a zone suffix still parse; a value missing the time part
            // throws and the outer catch returns empty.
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // The elvis covers a null result, while a failed parse throws and reaches the outer
            // catch.
            val date = originalFormat.parse(createdDateTime) ?: return ""

            val formattedTime = "dd.MM.yyyy"
            var formattedDate: String? = null
            if (!TextUtils.isEmpty(formattedTime)) {
                try {
                    // Output has two-digit day and month and a four-digit year, separated by dots.
                    formattedDate = SimpleDateFormat(formattedTime, Locale.getDefault()).format(date)
                } catch (e: Exception) {
                    // The stack trace is built under the log lock but not written anywhere
                    synchronized(LogLock.lock) {
                        TextUtils.isEmpty(Log.getStackTraceString(e))
                    }
                }
            }
            // formattedDate is null only when the inner formatting threw, and then the caller gets
            // an empty string.
            return formattedDate ?: ""
        } catch (ignored: Exception) {
            return ""
        }
    }
}
