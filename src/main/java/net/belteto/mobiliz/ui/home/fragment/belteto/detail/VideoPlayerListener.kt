package net.belteto.mobiliz.ui.home.fragment.belteto.detail

import android.net.Uri
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Cues the news item's video once the player is ready. The id is the URL's "v" parameter
 * (youtube.com/watch?v=ID) or else its last path segment (youtu.be/ID, youtube.com/embed/ID).
 */
class VideoPlayerListener(
    private val fragment: NewsDetailFragment,
    private val videoUrl: String
) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        val uri = Uri.parse(videoUrl)
        val videoId = uri.getQueryParameter("v") ?: uri.lastPathSegment ?: return
        youTubePlayer.cueVideo(videoId, 0f)
    }
}
