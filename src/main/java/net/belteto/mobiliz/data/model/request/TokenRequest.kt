/*
 * Holds a user name and a password as two private string values.
 */
package net.belteto.mobiliz.data.model.request

class TokenRequest(
    private val UserName: String,
    private val Password: String
)
