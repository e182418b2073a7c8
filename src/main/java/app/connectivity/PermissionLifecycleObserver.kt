/*
 * Registers a launcher that requests multiple permissions on the fragment when the owning
 * lifecycle is created, with results routed through a CallbackAdapter built from this observer.
 */
package app.connectivity

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.callbacks.CallbackAdapter
import net.belteto.mobiliz.ui.emergency.EmergencyFragment

class PermissionLifecycleObserver : DefaultLifecycleObserver {
    /**
     * Must be assigned before onCreate runs, because onCreate reads it to register the launcher.
     */
    lateinit var fragment: EmergencyFragment
    var rationale: (() -> Unit)? = null
    var settings: (() -> Unit)? = null
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fragment.apply {
            // The adapter is cast to the callback type this contract delivers, a map from each
            // permission name to whether it was granted.
            @Suppress("UNCHECKED_CAST")
            permissionLauncher =
                registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions(),
                    CallbackAdapter(this@PermissionLifecycleObserver, 2) as ActivityResultCallback<Map<String, Boolean>>)
        }
    }
}
