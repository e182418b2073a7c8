/*
 * Lets code call the remote repository DataManager; the types are identical.
 */
package data

typealias DataManager = app.network.RemoteRepository
