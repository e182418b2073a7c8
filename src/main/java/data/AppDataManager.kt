/*
 * Another name for the remote repository; no new type is made.
 */
package data

typealias AppDataManager = app.network.RemoteRepository
