package random

import java.io.Serializable
import app.random.ThreadLocalRandomSource
import app.version.SdkVersion

/**
 * Base class of the random providers.
 *
 * [sdkInt] is chosen once from [SdkVersion.SdkIntHolder.sdkInt]:
 * if the SDK level is known and less than 34, it uses [ThreadLocalRandomProvider], else it uses [ThreadLocalRandomSource].
 */
abstract class RandomHolder {
    class SerializableHolder : RandomHolder(), Serializable

    companion object {
        val instance = SerializableHolder()

        val sdkInt: RandomProvider =
            SdkVersion.SdkIntHolder.sdkInt.let { sdk ->
                if (sdk != null && sdk < 34) ThreadLocalRandomProvider() else ThreadLocalRandomSource()
            }
    }
}
