/*
 * Lets code write Repository for SuspendableFlow; both names denote one type.
 */
package database

typealias Repository = app.flow.delegates.SuspendableFlow
