/*
 * Drives a video cast to a Fire TV device from the phone. A web item is handed to
 * ConnectCastManager as is, while a local file is probed with FFprobe, remuxed or re-encoded into
 * an MP4 with FFmpeg, and cast through the local HTTP server's URL. ConnectCastManager pushes
 * status, position and duration back through the MediaListener callbacks, which update the
 * progress bar and play/pause icon on the UI thread. handleLogic works on mediaData, which
 * initData reads from the intent, so initData must run first; the listener added there is removed
 * again in onDestroy.
 */
package com.mirotor.remotefiretv.screen.home.media_cast.remote

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.ReturnCode
import com.bumptech.glide.Glide
import com.connectsdk.service.FireTVService
import com.mirotor.remotefiretv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.ConnectCastManager
import unnamed.AppPaths
import unnamed.ActivityVideoRemoteCastingBinding
import unnamed.Logger
import unnamed.MediaData
import unnamed.MediaListAdapter
import unnamed.MediaListener
import unnamed.MediaPlayStatus
import unnamed.MediaSelectedHandler
import unnamed.MediaType
import unnamed.RemoteCastViewModel
import unnamed.format
import unnamed.getHttpServerUrl
import unnamed.getLocalIpAddress
import unnamed.setSafeClickListener
import unnamed.setThrottledClickListener
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Registered as a listener on the ConnectCastManager singleton, so its callbacks can arrive from
 * non-UI threads and touch views only through runOnUiThread.
 */
class VideoRemoteCastActivity : BaseActivity<ActivityVideoRemoteCastingBinding>(), MediaListener {
    companion object IntentFactory {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun createIntent(context: Context, media: MediaData?, isFromMiniView: Boolean): Intent {
            Logger.log("xxx getIntent media $media")
            return Intent(
                context, VideoRemoteCastActivity::class.java
            ).apply {
                // These key strings must match the ones read back in initData and handleLogic.
                putExtra("KEY_MEDIA_DATA", media)
                // true means a cast is already running, so handleLogic restores its controls
                // instead of starting a new conversion.
                putExtra("IS_FROM_MINI_VIEW", isFromMiniView)
            }
        }
    }

    private val viewModel: RemoteCastViewModel by viewModels()
    @JvmField
    var adapter: MediaListAdapter? = null
    private var mediaData: MediaData? = null
    @JvmField
    var selectedIndex: Int = -1
    /**
     * Local mirror of the play state: the play/pause button flips it, and showPlayingUi overwrites
     * it with the manager's value.
     */
    private var isPlaying = true
    /**
     * Kept in the same unit as seek, where 10 * 1000 is the ten-second step.
     */
    private var currentPosition = 0L
    /**
     * 0 means not yet known; onCurrentPosition then skips the progress update instead of dividing
     * by zero.
     */
    private var duration = 0L

    override fun getLayoutId() = R.layout.activity_video_remote_casting

    override fun handleLogic() {
        mediaData?.let {
            Logger.log("handleLogic mediaData video $mediaData")
            getDataBing().subtitleText.text = it.title
            Glide.with(this).load(File(it.path)).into(getDataBing().thumbImage)
            // A web item's path is already a playable address, so it is cast directly with a
            // generic video type, and the local list and next/previous buttons are hidden.
            if (it.type == MediaType.WEB) {
                getDataBing().recyclerView.visibility = View.GONE
                getDataBing().btnNextVideo.visibility = View.INVISIBLE
                getDataBing().btnPreviousVideo.visibility = View.INVISIBLE
                mediaData?.let { mediaData ->
                    CoroutineScope(Dispatchers.IO).launch {
                        ConnectCastManager.getInstance().playMedia(mediaData.path, mediaData.title, "video/*")
                    }
                }
            } else {
                getDataBing().recyclerView.visibility = View.VISIBLE
                val isMiniView = intent.getBooleanExtra("IS_FROM_MINI_VIEW", false)
                Logger.log("xxx isFromMiniView $isMiniView")

                // Fresh open starts a conversion; from the mini view only a PLAYING cast restores
                // duration, position and controls, and any other status leaves the loading state
                // until onMediaStatus reports.
                if (!isMiniView) {
                    mediaData?.let { prepareMedia(it) }
                } else {
                    val cast = ConnectCastManager.getInstance()
                    if (cast.status == MediaPlayStatus.PLAYING) {
                        duration = cast.duration
                        currentPosition = cast.currentPosition
                        showPlayingUi()
                    }
                }
                adapter = MediaListAdapter(MediaSelectedHandler(this))
                (getDataBing().recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                getDataBing().recyclerView.itemAnimator = null
                getDataBing().recyclerView.adapter = adapter
                // Loads the media sharing this item's bucket; the list arrives later through
                // observerData.
                viewModel.loadAllImagesByBucket(this, it)
            }
        }

        getDataBing().btnStopCast.setSafeClickListener {
            ConnectCastManager.getInstance().stopCast()
            finish()
        }

        // Tapping the background closes the screen without stopping the cast.
        getDataBing().rootLayout.setOnClickListener { finish() }
        getDataBing().btnForward.setSafeClickListener {
            // Skips only when the target stays within duration: at 95000 of 100000 the jump to
            // 105000 is ignored, and with duration still 0 nothing happens.
            if (currentPosition + 10 * 1000 <= duration)
                ConnectCastManager.getInstance().mediaLaunch?.mediaControl?.seek(currentPosition + 10 * 1000, null)
        }

        getDataBing().btnNextVideo.setSafeClickListener {
            // These buttons send fast-forward and rewind to the device, not a move in the list; a
            // missing device or capability makes the safe calls no-ops.
            ConnectCastManager.getInstance().device?.getCapability(FireTVService::class.java)?.fastForward(null)
        }

        getDataBing().btnPreviousVideo.setSafeClickListener {
            ConnectCastManager.getInstance().device?.getCapability(FireTVService::class.java)?.rewind(null)
        }

        getDataBing().btnPrevious.setSafeClickListener {
            // A jump below zero is ignored, not clamped: at 4000 nothing happens.
            if (currentPosition - 10 * 1000 >= 0)
                ConnectCastManager.getInstance().mediaLaunch?.mediaControl?.seek(currentPosition - 10 * 1000, null)
        }

        getDataBing().btnVolumeMute.setSafeClickListener {
            // The same mute key the remote sends.
            ConnectCastManager.getInstance().device?.getCapability(FireTVService::class.java)?.setKeyEvent("mute", null)
        }

        getDataBing().btnVolumeDown.setThrottledClickListener(100L) {
            ConnectCastManager.getInstance().changeVolume(false)
        }

        getDataBing().btnVolumeUp.setThrottledClickListener(100L) {
            ConnectCastManager.getInstance().changeVolume(true)
        }

        getDataBing().btnPlayPause.setSafeClickListener {
            // The icon shows what the next tap will do; playOrPause gets the state from before the
            // toggle, then isPlaying flips.
            if (isPlaying) {
                getDataBing().btnPlayPause.setImageResource(R.drawable.ic_play)
            } else {
                getDataBing().btnPlayPause.setImageResource(R.drawable.ic_pause)
            }
            ConnectCastManager.getInstance().playOrPause(isPlaying)
            isPlaying = !isPlaying
        }

        getDataBing().btnStopCast.setSafeClickListener {
            ConnectCastManager.getInstance().stopCast()
            finish()
        }

    }

    override fun initData() {
        // Registered before the intent is read; onDestroy removes it.
        ConnectCastManager.getInstance().addListener(this)
        // getSerializableExtra(String, Class) is only available from API 33
        mediaData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("KEY_MEDIA_DATA", MediaData::class.java)
        } else {
            intent.getSerializableExtra("KEY_MEDIA_DATA") as? MediaData
        }

        // Resets the time label and the progress bar, whose 0..100 scale is the percentage
        // computed in onCurrentPosition.
        getDataBing().titleText.text = "${format(0)}/${format(0)}"
        getDataBing().progressBar.progress = 0
        getDataBing().progressBar.max = 100

        Logger.log("mediaData: $mediaData")
    }

    override fun observerData() {
        viewModel.mediaList.observe(this) {
            Logger.log("xxx observerData allMedia ${it.size}")
            adapter?.submitList(it)
            runCatching {
                // indexOfFirst gives -1 when no item is selected; any exception from the scroll is
                // swallowed by runCatching, so the submitted list still shows.
                val selectedPosition = it.indexOfFirst { media -> media.isSelected }
                getDataBing().recyclerView.scrollToPosition(selectedPosition)
            }
        }
    }

    /**
     * Strips the external storage root from the path and appends the rest to the media server's
     * address. For example, "<root>/Movies/a.mp4" becomes "http://<ip>:8080/Movies/a.mp4". Paths
     * outside the root are appended unchanged.
     */
    private fun buildLocalUrl(videoFilePath: String): String {
        val ipAddress = getLocalIpAddress(this)
        Logger.log("getUrlLocalServer video ipAddress $ipAddress")
        val base =
            Environment.getExternalStorageDirectory().toString()
        val path = videoFilePath.replace(base, "")
        Logger.log("getUrlLocalServer mediaData video $path")
        return getHttpServerUrl(this) + path
    }

    /**
     * Must run on the UI thread; listener callbacks reach it through runOnUiThread. It reads the
     * play state from the manager rather than trusting the local flag.
     */
    private fun showPlayingUi() {
        Logger.log("xxx showUIPlaying")
        isPlaying = ConnectCastManager.getInstance().isPlaying
        if (isPlaying) {
            getDataBing().btnPlayPause.setImageResource(R.drawable.ic_pause)
        } else {
            getDataBing().btnPlayPause.setImageResource(R.drawable.ic_play)
        }
        getDataBing().loadingSpinner.visibility = View.GONE
        getDataBing().statusImage.visibility = View.VISIBLE
    }

    /** What a pick in the list casts: that video becomes the current media and is prepared. */
    fun prepareMedia(media: MediaData) {
        // Set before the conversion starts, so the manager knows the chosen item while FFmpeg is
        // still working.
        ConnectCastManager.getInstance().currentMedia = media
        // Probing and the cache check block, so they run on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch { convertAndPlay(media) }
    }

    /**
     * Left empty: the play/pause icon follows onMediaStatus through showPlayingUi.
     */
    override fun onPlayStateChange(playing: Boolean) {

    }

    /**
     * Runs off the main thread. Only the first probed stream decides the path; a file the probe
     * can't read, or without streams, counts as not H.264. H.264 is remuxed. Anything else is
     * re-encoded to H.264 at 2 Mbit/s, 24 fps and 1080 lines high, with audio copied. The result
     * is cached under AppPaths.directory by file name.
     */
    private fun convertAndPlay(media: MediaData) {
        // Blocks until the probe finishes; a null mediaInformation falls through to an empty
        // stream list.
        val mediaInformationSession = FFprobeKit.getMediaInformation(media.path)
        val mediaInformation = mediaInformationSession.mediaInformation
        val streams = mediaInformation?.streams.orEmpty()
        val stream = streams.firstOrNull()
        val bitrate = stream?.bitrate
        val codec = stream?.codec
        val height = stream?.height
        val width = stream?.width
        // This local shadows the duration field, which stays untouched; the value is only logged.
        val duration = mediaInformation?.duration
        val filePath = media.path ?: ""
        // For "/x/My Clip.mp4" the output becomes the directory + "My_Clip_converted.mp4". It is
        // concatenated without a separator, so it must end with "/".
        val fileName = filePath.split("/").lastOrNull()?.let {
            // Only ".mp4" is removed, so "a.mkv" keeps its extension and becomes
            // "a.mkv_converted.mp4".
            it.replace(".mp4", "")
        } ?: ""

        val outputDir = AppPaths.directory
        val outputDirFile = File(outputDir)
        // Created before FFmpeg writes there, since FFmpeg won't create missing directories.
        if (!outputDirFile.exists()) {
            outputDirFile.mkdirs()
        }

        val pattern = Pattern.compile("[^a-zA-Z0-9.-]")
        // Every character other than letters, digits, dot and hyphen becomes "_": "a(1)" turns
        // into "a_1_".
        val fileNameFormat = pattern.matcher(fileName).replaceAll("_")

        val output = "$outputDir${fileNameFormat}_converted.mp4"
        // ffmpeg writes to this name, which becomes the output only once it succeeds, so a failed
        // or cut-off conversion is never taken for a finished one; its leftover is replaced.
        val partial = "$outputDir${fileNameFormat}_converting.mp4"
        File(partial).delete()

        Logger.log("xxx fileName $fileNameFormat")
        Logger.log("xxx output $output")

        val fileExist = File(output).exists()
        Logger.log("xxx fileExist $fileExist output $output")
        Logger.log("bitrate $bitrate codec $codec height $height width $width duration $duration")
        // A cached result is cast at once and no conversion runs.
        if (fileExist) {
            CoroutineScope(Dispatchers.Default).launch {
                ConnectCastManager.getInstance().playMedia(buildLocalUrl(output), media.title, "video/mp4")
            }
            return
        }
        val convert4K =
            arrayOf("-i", "\"${media.path}\"", "-c:v", "libx264", "-b:v", "2M", "-maxrate", "2M", "-c:a", "copy", "-vf", "fps=24,scale=-1:1080", "-movflags", "+faststart", partial)
        // Stream copy keeps every stream (-map 0) and only rewrites the container.
        val copy = arrayOf("-i", "\"${media.path}\"", "-c", "copy", "-map", "0", "-movflags", "+faststart", partial)
        val arrayConverter = if (codec == "h264") {
            copy
        } else {
            convert4K
        }

        // Marked as buffering while FFmpeg runs; onMediaStatus here ignores this value, so the
        // spinner stays.
        ConnectCastManager.getInstance().status = MediaPlayStatus.BUFFERING

        // split the command line into arguments, keeping quoted parts together
        val listOfArgument = arrayConverter.joinToString(" ")
        val listOfArgument1 = ArrayList<String>()
        var currentAccumulator: StringBuilder? = StringBuilder()
        var singleQuoteStarted = false
        // While one quote kind is open, the other kind is appended as a literal character.
        var doubleQuoteStarted = false
        var previousChar: Char? = null

        for (currentChar in listOfArgument.indices) {
            if (currentChar > 0) {
                previousChar = listOfArgument.get(currentChar - 1)
            }
            val character = listOfArgument.get(currentChar)
            if (character == ' ') {
                if (doubleQuoteStarted || singleQuoteStarted) {
                    currentAccumulator!!.append(character)
                } else {
                    if (currentAccumulator!!.isNotEmpty()) {
                        listOfArgument1.add(currentAccumulator.toString())
                        currentAccumulator = StringBuilder()
                    }
                }
            } else if (character == '\'' && (previousChar == null || previousChar != '\\')) {
                if (singleQuoteStarted) {
                    singleQuoteStarted = false
                } else if (doubleQuoteStarted) {
                    currentAccumulator!!.append(character)
                } else {
                    singleQuoteStarted = true
                }
            } else if (character == '"' && (previousChar == null || previousChar != '\\')) {
                if (doubleQuoteStarted) {
                    doubleQuoteStarted = false
                } else if (singleQuoteStarted) {
                    currentAccumulator!!.append(character)
                } else {
                    doubleQuoteStarted = true
                }
            } else {
                currentAccumulator!!.append(character)
            }

            // Harmless reset: the next pass reloads previousChar from the string, so the escape
            // test always sees the real preceding character.
            previousChar = null
        }
        // Flushes the last token, which is the unquoted partial path.
        if (currentAccumulator!!.isNotEmpty()) {
            listOfArgument1.add(currentAccumulator.toString())
        }

        val ffmpegCommandArguments: Array<String> = listOfArgument1.toTypedArray()

        val ffmpegSession = FFmpegSession.create(ffmpegCommandArguments, { session ->
            if (ReturnCode.isSuccess(session.returnCode) && File(partial).renameTo(File(output))) {
                ConnectCastManager.getInstance().playMedia(buildLocalUrl(output), media.title, "video/mp4")
            }
        }, { }, { })
        // Returns at once; the completion callback runs later on FFmpeg's own thread, after this
        // coroutine has ended.
        FFmpegKitConfig.asyncFFmpegExecute(ffmpegSession)
    }


    override fun finish() {
        super.finish()
        // Replaces the default exit transition with a slide-down.
        overridePendingTransition(R.animator.slide_none, R.animator.slide_down)
    }

    override fun onMediaStatus(status: MediaPlayStatus) {
        Logger.log("xxx onMediaStatus $status")
        // Only a playing or paused cast shows the controls; loading and finished leave the screen
        // as it is.
        if (status == MediaPlayStatus.PLAYING || status == MediaPlayStatus.PAUSED) runOnUiThread { showPlayingUi() }
    }

    override fun onCurrentPosition(value: Long?) {
        value?.let {
            Logger.log("xxx onCurrentPosition value $value")
            currentPosition = value
            if (duration == 0L) return
            runOnUiThread {
                // Computed in Long before toInt: 30000 of 120000 gives 25.
                getDataBing().progressBar.progress = (it * 100 / duration).toInt()
            }
        }
    }

    override fun onDurationChange(value: Long?) {
        value?.let {
            Logger.log("xxx onDurationChange value $value")
            duration = value
            // The label now shows only the duration, replacing the "0/0" text set in initData.
            runOnUiThread { getDataBing().titleText.text = format(it) }
        }
    }

    override fun onCastFinished() {}

    override fun useDefault() = false

    override fun onDestroy() {
        // Removed before super.onDestroy so that later cast callbacks no longer reach this
        // activity.
        ConnectCastManager.getInstance().listeners.remove(this)
        super.onDestroy()
    }
}
