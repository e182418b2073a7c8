package app.network.error

/**
 * A call the server answered with an error; message is the text the app shows.
 */
class ApiException2(val body: ErrorBody?, message: String?) : RuntimeException(message) {

    constructor(body: ErrorBody) : this(body, body.message)

    constructor(message: String) : this(null, message)
}
