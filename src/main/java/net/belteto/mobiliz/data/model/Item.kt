/*
 * Holds one record read from JSON by Gson, plus two methods that turn its created and completed
 * timestamps into display dates. Both read only the leading year-month-day, reformat it day-first
 * with dots, and return null rather than throwing when the source is null or unparsable.
 */
package net.belteto.mobiliz.data.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null instead of
 * failing.
 */
data class Item(
    @SerializedName("categoryId")
    val categoryId: Int?,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("completedDateTime")
    val completedDateTime: String?,
    @SerializedName("createdBy")
    val createdBy: String?,
    @SerializedName("createdDateTime")
    val createdDateTime: String?,
    @SerializedName("ebaFileUploadMessage")
    val ebaFileUploadMessage: Any?,
    @SerializedName("ebaMessage")
    val ebaMessage: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imageFilePath")
    val imageFilePath: String?,
    @SerializedName("isFileUploaded")
    val isFileUploaded: Boolean?,
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("processNumber")
    val processNumber: Any?,
    @SerializedName("starLevel")
    val starLevel: Int?,
    @SerializedName("statusId")
    val statusId: Int?,
    @SerializedName("statusName")
    val statusName: String?,
    @SerializedName("unitId")
    val unitId: Int?,
    @SerializedName("unitName")
    val unitName: String?
) {
    /**
     * Returns null when createdDateTime is null or does not start with a date. Otherwise it reads
     * the leading yyyy-MM-dd part and returns it as dd.MM.yyyy. Any text after the day, such as a
     * time, is ignored by parse(String).
     */
    fun getCreatedDate(): String? {
        if (createdDateTime == null)
            return null
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it
        // is lenient by default, so an out-of-range month or day rolls over into the next rather
        // than failing.
        val formatIn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            val date: Date = formatIn.parse(createdDateTime) ?: return null
            val formatOut = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            formatOut.format(date)
        } catch (e: Exception) {
            // parse throws ParseException when no date can be read from the start of the text,
            // which ends up here as null.
            null
        }
    }

    /**
     * Same steps as getCreatedDate, applied to completedDateTime.
     */
    fun getCompleteDate(): String? {
        if (completedDateTime == null)
            return null
        val formatIn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            val date: Date = formatIn.parse(completedDateTime) ?: return null
            val formatOut = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            formatOut.format(date)
        } catch (e: Exception) {
            null
        }
    }
}
