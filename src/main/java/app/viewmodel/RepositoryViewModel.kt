package app.viewmodel

import app.base2.BaseViewModel
import app.network.RemoteRepository
import app.session.SessionStore

/**
 * The content page's model: it holds the repository and the session.
 */
class RepositoryViewModel(
    val appDataManager: RemoteRepository,
    val appPrefs: SessionStore,
) : BaseViewModel()
