/*
 * Three-state consent. fromText maps only the exact lowercase words "granted" and "denied";
 * anything else, null included, becomes UNINITIALIZED.
 */
package app.scheduler

enum class ConsentStatus {
    UNINITIALIZED, DENIED, GRANTED;

    companion object {
        @JvmStatic
        fun fromText(text: String?) = when (text) {
            "granted" -> GRANTED
            "denied" -> DENIED
            else -> UNINITIALIZED
        }
    }
}
