/*
 * Makes AppDataManager another name for the remote repository type, not a separate class.
 */
package manager

typealias AppDataManager = app.network.RemoteRepository
