package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Delivers every value of liveData to cb while owner is at least started; the observer goes away
 * with the owner. The screens call it in both forms, on the LiveData and with it.
 */
fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, cb: (T) -> Unit) {
    liveData.observe(owner) { cb(it) }
}

@JvmName("observeThis")
fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, cb: (T) -> Unit) = observeLiveData(this, owner, cb)
