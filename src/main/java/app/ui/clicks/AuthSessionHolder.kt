package app.ui.clicks

import app.base2.BaseViewModel
import app.network.RemoteRepository
import app.session.SessionStore

/**
 * The notification settings model: it holds the repository and the signed-in session.
 */
class AuthSessionHolder(
    val repository: RemoteRepository,
    val sessionStore: SessionStore,
) : BaseViewModel()
