package unnamed

import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.FireTVService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.command.ServiceSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The one cast session of the app: the connected device (set by RemoteManager), the media being
 * cast, its status as the TV reports it, and the listeners (the remote screens and the mini
 * player) that follow it.
 */
class ConnectCastManager private constructor() {
    var device: ConnectableDevice? = null
    var currentMedia: MediaData? = null
    var mediaLaunch: MediaPlayer.MediaLaunchObject? = null
    var duration: Long = 0
    var currentPosition: Long = 0
    var isPlaying: Boolean = false
    val listeners: MutableList<MediaListener> = CopyOnWriteArrayList()
    private var poll: Job? = null
    private var playStateSubscription: ServiceSubscription<*>? = null

    var status: MediaPlayStatus = MediaPlayStatus.IDLE
        set(value) {
            field = value
            listeners.forEach { it.onMediaStatus(value) }
        }

    fun addListener(listener: MediaListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    /** Sends a video to the TV, which fetches it from the URL; its progress then follows. */
    fun playMedia(url: String, title: String, mimeType: String) {
        Logger.log("xxx playMedia $url")
        val player = device?.getCapability(MediaPlayer::class.java) ?: return
        status = MediaPlayStatus.BUFFERING
        player.playMedia(MediaInfo.Builder(url, mimeType).setTitle(title).build(), false, launchListener(true))
    }

    /** Shows a photo on the TV, which fetches it from the URL. */
    fun displayImage(url: String, title: String, mimeType: String) {
        Logger.log("xxx displayImage $url")
        val player = device?.getCapability(MediaPlayer::class.java) ?: return
        status = MediaPlayStatus.BUFFERING
        player.displayImage(MediaInfo.Builder(url, mimeType).setTitle(title).build(), launchListener(false))
    }

    private fun launchListener(video: Boolean) = object : MediaPlayer.LaunchListener {
        override fun onSuccess(launch: MediaPlayer.MediaLaunchObject) {
            mediaLaunch = launch
            isPlaying = true
            status = MediaPlayStatus.PLAYING
            poll?.cancel()
            playStateSubscription?.unsubscribe()
            if (video) follow(launch.mediaControl)
        }

        override fun onError(error: ServiceCommandError?) {
            Logger.logError("xxx cast failed ${error?.message}")
            status = MediaPlayStatus.IDLE
        }
    }

    /** Follows the TV's play state, and polls position and duration once a second. */
    private fun follow(control: MediaControl?) {
        control ?: return
        playStateSubscription = control.subscribePlayState(object : MediaControl.PlayStateListener {
            override fun onSuccess(state: MediaControl.PlayStateStatus) = onPlayState(state)

            override fun onError(error: ServiceCommandError?) {}
        })
        poll = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                control.getDuration(object : MediaControl.DurationListener {
                    override fun onSuccess(value: Long) {
                        duration = value
                        listeners.forEach { it.onDurationChange(value) }
                    }

                    override fun onError(error: ServiceCommandError?) {}
                })
                control.getPosition(object : MediaControl.PositionListener {
                    override fun onSuccess(value: Long) {
                        currentPosition = value
                        listeners.forEach { it.onCurrentPosition(value) }
                    }

                    override fun onError(error: ServiceCommandError?) {}
                })
                delay(1000)
            }
        }
    }

    private fun onPlayState(state: MediaControl.PlayStateStatus) {
        val newStatus = when (state) {
            MediaControl.PlayStateStatus.Playing -> MediaPlayStatus.PLAYING
            MediaControl.PlayStateStatus.Paused -> MediaPlayStatus.PAUSED
            MediaControl.PlayStateStatus.Buffering -> MediaPlayStatus.BUFFERING
            else -> MediaPlayStatus.IDLE
        }
        if (newStatus == MediaPlayStatus.PLAYING || newStatus == MediaPlayStatus.PAUSED) {
            isPlaying = newStatus == MediaPlayStatus.PLAYING
            listeners.forEach { it.onPlayStateChange(isPlaying) }
        }
        if (newStatus != status) status = newStatus
        if (state == MediaControl.PlayStateStatus.Finished) finished()
    }

    /**
     * wasPlaying is the state before the tap: a playing video is paused, a paused one played. The
     * screens flip their own state; the TV's answer then reaches them as onPlayStateChange.
     */
    fun playOrPause(wasPlaying: Boolean) {
        val control = mediaLaunch?.mediaControl ?: return
        if (wasPlaying) control.pause(null) else control.play(null)
        isPlaying = !wasPlaying
    }

    fun stopCast() {
        mediaLaunch?.mediaControl?.stop(null)
        finished()
    }

    private fun finished() {
        poll?.cancel()
        playStateSubscription?.unsubscribe()
        playStateSubscription = null
        mediaLaunch = null
        isPlaying = false
        status = MediaPlayStatus.IDLE
        listeners.forEach { it.onCastFinished() }
    }

    /** The same volume keys the remote sends. */
    fun changeVolume(up: Boolean) {
        device?.getCapability(FireTVService::class.java)?.setKeyEvent(if (up) "volume_up" else "volume_down", null)
    }

    companion object {
        private val instance = ConnectCastManager()

        @JvmStatic
        fun getInstance(): ConnectCastManager = instance
    }
}
