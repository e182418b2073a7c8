/*
 * Another name for RemoteRepository; code typed against DataManager receives the same repository.
 */
package app.data

typealias DataManager = app.network.RemoteRepository
