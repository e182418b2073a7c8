package net.belteto.mobiliz.data.model

import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.annotations.SerializedName as b_2

data class CorporateDiscountListResponseItem(
    @b_2("id") val id: Int?,
    @b_2("corporateDiscountTypeId") val corporateDiscountTypeId: Int?,
    @b_2("corporateDiscountType") val corporateDiscountType: String?,
    @b_2("title") val title: String?,
    @b_2("validationBeginDate") val validationBeginDate: String?,
    @b_2("validationEndDate") val validationEndDate: String?,
    @b_2("imageFilePath") val imageFilePath: String?,
    @b_2("documentFilePath") val documentFilePath: String?,
    @b_2("urlLink") val urlLink: String?,
    @b_2("hasCoupon") val hasCoupon: Boolean = false,
    @b_2("contactPerson1") val contactPerson1: String?,
    @b_2("contactPhone1") val contactPhone1: String?,
    @b_2("contactPhone2") val contactPhone2: String?,
    @b_2("contactPhone3") val contactPhone3: String?,
    @b_2("contactPerson2") val contactPerson2: String?,
    @b_2("contactPerson3") val contactPerson3: String?,
    @b_2("description") val description: String?,
    @b_2("createdDate") val createdDate: String?
){
     /**
      * Reformats validationEndDate from yyyy-MM-dd'T'HH:mm:ss to dd.MM.yyyy - HH:mm in the device
      * locale. Returns null when the field is null.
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
     * False for both null and the empty string.
     */
    fun hasUrlLink(): Boolean = !urlLink.isNullOrEmpty()

    /**
     * Joins the three names with single spaces and turns nulls into empty text. All-null contacts
     * give two spaces, and a missing middle name leaves a double space.
     */
    fun getPersonNames(): String = "${(contactPerson1 ?: "")} ${(contactPerson2 ?: "")} ${(contactPerson3 ?: "")}"
}
