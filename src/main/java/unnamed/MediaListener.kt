package unnamed

/** What the TV reports of the media being cast. */
enum class MediaPlayStatus {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED
}

/** Callbacks of the cast session; they may arrive on any thread. */
interface MediaListener {
    fun onMediaStatus(status: MediaPlayStatus) {}

    fun onCurrentPosition(value: Long?) {}

    fun onDurationChange(value: Long?) {}

    fun onPlayStateChange(playing: Boolean) {}

    fun onCastFinished() {}
}
