package net.belteto.mobiliz.data.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so a missing key in the source data leaves that property null.
 */
data class Item(
    @b_2("categoryId")
    val categoryId: Int?,
    @b_2("categoryName")
    val categoryName: String?,
    @b_2("comment")
    val comment: String?,
    @b_2("companyId")
    val companyId: String?,
    @b_2("completedDateTime")
    val completedDateTime: String?,
    @b_2("createdBy")
    val createdBy: String?,
    @b_2("createdDateTime")
    val createdDateTime: String?,
    @b_2("ebaFileUploadMessage")
    val ebaFileUploadMessage: Any?,
    @b_2("ebaMessage")
    val ebaMessage: Any?,
    @b_2("id")
    val id: Int?,
    @b_2("imageFilePath")
    val imageFilePath: String?,
    @b_2("isFileUploaded")
    val isFileUploaded: Boolean?,
    @b_2("locationId")
    val locationId: String?,
    @b_2("processNumber")
    val processNumber: Any?,
    @b_2("starLevel")
    val starLevel: Int?,
    @b_2("statusId")
    val statusId: Int?,
    @b_2("statusName")
    val statusName: String?,
    @b_2("unitId")
    val unitId: Int?,
    @b_2("unitName")
    val unitName: String?
) {
    /**
     * Returns null when createdDateTime is null. Otherwise it reads the leading yyyy-MM-dd part
     * and returns it as dd.MM.yyyy. Any text after the day, such as a time, is ignored by
     * parse(String).
     */
    fun getCreatedDate(): String? {
        if (createdDateTime == null)
            return null
        val formatIn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date: Date = formatIn.parse(createdDateTime) ?: return null
        return try {
            val formatOut = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            formatOut.format(date)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same conversion as getCreatedDate, applied to completedDateTime.
     */
    fun getCompleteDate(): String? {
        if (completedDateTime == null)
            return null
        val formatIn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date: Date = formatIn.parse(completedDateTime) ?: return null
        return try {
            val formatOut = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            formatOut.format(date)
        } catch (e: Exception) {
            null
        }
    }
}
