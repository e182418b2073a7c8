/*
 * Forwards each message given to this sink, unchanged, to Logger.log.
 */
package app.logging2

import app.log.Logger

class LogcatMessageSink : Logging.MessageSink {

  override fun log(message: String) {
    Logger.log(message)
  }
}
