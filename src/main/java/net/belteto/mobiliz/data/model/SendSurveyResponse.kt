/*
 * Gson maps this JSON record of answers, star level, comment and several ids.
 */
package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName

/**
 * companyId and locationId are declared String, unlike the Int ids, and every field is nullable.
 */
data class SendSurveyResponse(
    @SerializedName("answers") val answers: List<AnswerResponse>?,
    @SerializedName("categoryId") val categoryId: Int ?,
    @SerializedName("comment") val comment: String ?,
    @SerializedName("companyId") val companyId: String ?,
    @SerializedName("id") val id: Int ?,
    @SerializedName("locationId") val locationId: String ?,
    @SerializedName("starLevel") val starLevel: Int ?,
    @SerializedName("unitId") val unitId: Int ?
)
