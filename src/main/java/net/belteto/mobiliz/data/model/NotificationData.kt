/*
 * Holds a notification's id and type plus workflow identifiers read from JSON by Gson, all
 * declared as non-null Strings.
 */
package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName

data class NotificationData(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("workflowCompanyId")
        val workflowCompanyId: String,
        @SerializedName("workflowId")
        val workflowId: String,
        @SerializedName("workflowSystenCode")
        val workflowSystenCode: String
)
