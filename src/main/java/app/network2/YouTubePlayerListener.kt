/*
 * Tracks YouTube player events by storing the latest second, video id, playing flag and player
 * type. Each callback overwrites its field, so each field holds the most recent value reported.
 */
package app.network2

import player.PlayerState
import player.PlayerType
import player.YouTubePlayer
import playerevents.AbstractYouTubePlayerListener

internal class YouTubePlayerListener : AbstractYouTubePlayerListener() {

  var isPlaying = false
  var isReady = false
  var playerType: PlayerType? = null
  var videoId: String? = null
  var currentSecond = 0f

  override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
    this.currentSecond = second
  }

  override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
    this.videoId = videoId
  }

  /**
   * Branches on the enum's ordinal. Ordinal 3 sets playing, 2 and 4 clear it, and any other state
   * leaves isPlaying unchanged.
   */
  override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) = when (state.ordinal) {
    3 -> {
      isPlaying = true
    }
    2, 4 -> {
      isPlaying = false
    }
    else -> { }
  }

  override fun onPlayerTypeChange(youTubePlayer: YouTubePlayer, type: PlayerType) {
    // Only HTML_5_PLAYER is stored, and any other type keeps the previous value, null at first.
    if (type == PlayerType.HTML_5_PLAYER) {
      playerType = type
    }
  }

}
