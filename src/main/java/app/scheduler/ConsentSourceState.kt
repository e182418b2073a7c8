package app.scheduler

import android.os.Bundle
import java.util.EnumMap

/**
 * Consent per storage type, with the source that set it.
 */
class ConsentSourceState(@JvmField val statuses: Map<ConsentType, ConsentStatus>, @JvmField val source: Int) {
    constructor(source: Int) : this(EnumMap(ConsentType::class.java), source)

    fun isGranted(type: ConsentType) = statuses[type] != ConsentStatus.DENIED

    enum class ConsentType(val key: String) {
        AD_STORAGE("ad_storage"), ANALYTICS_STORAGE("analytics_storage"), AD_USER_DATA("ad_user_data")
    }

    companion object {
        /** A lower source number has the higher precedence. */
        @JvmStatic
        fun canOverride(proposedSource: Int, storedSource: Int) = proposedSource <= storedSource

        @JvmStatic
        fun fromBundle(source: Int, bundle: Bundle) = ConsentSourceState(
            ConsentType.values().associateWith { ConsentStatus.fromText(bundle.getString(it.key)) }, source,
        )
    }
}
