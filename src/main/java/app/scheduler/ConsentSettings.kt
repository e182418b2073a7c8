/*
 * Holds the ad user data consent with the number of the source that set it. It converts that
 * consent to and from a "source;STATUS" string and builds it from consent bundles.
 */
package app.scheduler

import android.os.Bundle
import app.scheduler.ConsentSourceState.ConsentType

/**
 * The DMA consent (ad user data), with the source that set it.
 */
class ConsentSettings(
    @JvmField val statuses: Map<ConsentType, ConsentStatus>,
    @JvmField val source: Int,
    private val dmaRegion: Boolean?,
    private val cpsDisplay: String?,
) {
    /**
     * null becomes UNINITIALIZED through fromText, true becomes GRANTED and false becomes DENIED.
     */
    constructor(adUserData: Boolean?, source: Int, dmaRegion: Boolean?, cpsDisplay: String?) : this(
        mapOf(ConsentType.AD_USER_DATA to ConsentStatus.fromText(adUserData?.let { if (it) "granted" else "denied" })),
        source, dmaRegion, cpsDisplay,
    )

    /**
     * For example, source 30 with GRANTED gives "30;GRANTED"; a missing entry is written as
     * UNINITIALIZED.
     */
    val serialized: String
        get() = "$source;${statuses[ConsentType.AD_USER_DATA] ?: ConsentStatus.UNINITIALIZED}"

    companion object {
        /** Reads serialized; a missing value gives source 100 with nothing set. */
        @JvmStatic
        fun parse(text: String?): ConsentSettings {
            val parts = text?.split(';')
            // Null text, or a split that does not give exactly two parts (such as "30" or
            // "30;GRANTED;x"), gives the default.
            if (parts == null || parts.size != 2) return ConsentSettings(null as Boolean?, 100, null, null)
            // Reverses serialized: "30;DENIED" gives source 30 with DENIED. A source that is not a
            // number, or an unknown status name, throws.
            return ConsentSettings(mapOf(ConsentType.AD_USER_DATA to ConsentStatus.valueOf(parts[1])), parts[0].toInt(), null, null)
        }

        @JvmStatic
        fun fromBundle(source: Int, bundle: Bundle) = ConsentSettings(
            mapOf(ConsentType.AD_USER_DATA to ConsentStatus.fromText(bundle.getString("ad_user_data"))), source, null, null,
        )

        @JvmStatic
        fun personalizedAds(bundle: Bundle): Boolean? = when (bundle.getString("ad_personalization")) {
            "granted" -> true
            "denied" -> false
            else -> null
        }
    }
}
