package net.belteto.mobiliz.ui.home.fragment.explicitconsent

import app.base2.BaseViewModel
import io.reactivex.rxjava3.core.Single

/**
 * Runs one request for the consent screens; a failure hands over its message.
 */
fun <T : Any> BaseViewModel.observeOnce(request: Single<T>, onSuccess: (T) -> Unit, onError: (String) -> Unit) {
    addDisposable(request.subscribe({ onSuccess(it) }, { onError(it.message ?: it.toString()) }))
}
