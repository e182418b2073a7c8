package app.ui.share

/** The choices of the share sheet: a social network, or ETC to share the app's store link. */
enum class ShareOption {
    LINKEDIN, TWITTER, INSTAGRAM, FACEBOOK, YOUTUBE, ETC
}
