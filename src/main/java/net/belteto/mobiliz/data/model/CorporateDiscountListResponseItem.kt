/*
 * Models one corporate discount from a JSON list response, with dates and file paths kept as raw
 * strings. Three helpers derive display values: a reformatted end date, whether a link exists, and
 * the contact names joined by spaces.
 */
package net.belteto.mobiliz.data.model

import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.annotations.SerializedName

data class CorporateDiscountListResponseItem(
    @SerializedName("id") val id: Int?,
    @SerializedName("corporateDiscountTypeId") val corporateDiscountTypeId: Int?,
    @SerializedName("corporateDiscountType") val corporateDiscountType: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("validationBeginDate") val validationBeginDate: String?,
    @SerializedName("validationEndDate") val validationEndDate: String?,
    @SerializedName("imageFilePath") val imageFilePath: String?,
    @SerializedName("documentFilePath") val documentFilePath: String?,
    @SerializedName("urlLink") val urlLink: String?,
    @SerializedName("hasCoupon") val hasCoupon: Boolean = false,
    @SerializedName("contactPerson1") val contactPerson1: String?,
    @SerializedName("contactPhone1") val contactPhone1: String?,
    @SerializedName("contactPhone2") val contactPhone2: String?,
    @SerializedName("contactPhone3") val contactPhone3: String?,
    @SerializedName("contactPerson2") val contactPerson2: String?,
    @SerializedName("contactPerson3") val contactPerson3: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("createdDate") val createdDate: String?
){
     /**
      * Parses validationEndDate with the pattern yyyy-MM-dd'T'HH:mm:ss and reformats it as
      * dd.MM.yyyy - HH:mm, both in the default locale. A null field or unparsable text yields null
      * instead of throwing. Parsing reads from the start of the text and may ignore anything after
      * the seconds.
      */
     fun getEndDate(): String? =
        validationEndDate?.let {
            runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it) }.getOrNull()?.let {
                try {
                    SimpleDateFormat("dd.MM.yyyy - HH:mm", Locale.getDefault()).format(it)
                } catch (e: Exception) {
                    null
                }
            }
        }

    /**
     * Null and empty give false, but whitespace-only text counts as a link.
     */
    fun hasUrlLink(): Boolean = !urlLink.isNullOrEmpty()

    /**
     * Nulls become empty strings while both separating spaces stay, so A, null, C gives "A  C".
     */
    fun getPersonNames(): String = "${(contactPerson1 ?: "")} ${(contactPerson2 ?: "")} ${(contactPerson3 ?: "")}"
}
