/*
 * Maps a reply holding three single History records and a list of past History entries; any of
 * them may be null.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.History

class CovidResponse(
    @SerializedName("covid19File")
    val covid19File: History? = null,

    @SerializedName("pcrTest")
    val pcrTest: History? = null,

    @SerializedName("vaccinationCard")
    val vaccinationCard: History? = null,

    @SerializedName("history")
    val history: List<History>? = null
)
