package app.connectivity

import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.emergency.EmergencyFragment

/**
 * fragment must be assigned before onCreate runs, or the lateinit access throws.
 */
class PermissionLifecycleObserver : DefaultLifecycleObserver {
    lateinit var fragment: EmergencyFragment
    var rationale: (() -> Unit)? = null
    var settings: (() -> Unit)? = null
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fragment.apply {
            // registerForActivityResult must happen before the fragment starts, hence onCreate.
            // The result is handled as CallbackAdapter kind 2 does (that merged class joins the
            // build with the other screens it serves).
            permissionLauncher =
                registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions()) { result ->
                    // Counts as granted only if every requested permission is true.
                    if (result.values.all { it }) {
                        rationale?.invoke()
                    } else {
                        // A settings callback, when present, replaces the error toast.
                        settings?.invoke() ?: Toast.makeText(
                            requireContext(),
                            getString(R.string.lbl_permission_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }
    }
}
