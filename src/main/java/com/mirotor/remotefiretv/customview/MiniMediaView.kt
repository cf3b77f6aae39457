/*
 * A compact cast-control strip that mirrors the state of the ConnectCastManager singleton. The
 * view registers itself as that manager's listener when attached to a window and removes itself
 * when detached. Status, duration, position and play-state callbacks update the inflated binding
 * views, with most of those updates launched on the main dispatcher. The isPlaying flag is shared
 * between onPlayStateChange, which sets it from the remote player, and togglePlayPause, which
 * flips it locally along with the button icon.
 */
package com.mirotor.remotefiretv.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.mirotor.remotefiretv.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File

import unnamed.ConnectCastManager
import unnamed.Logger
import unnamed.MediaListener
import unnamed.MediaPlayStatus
import unnamed.MediaType
import unnamed.MiniMediaBinding
import unnamed.OpenRemoteClickListener
import unnamed.PlayPauseClickListener
import unnamed.StopCastClickListener
import unnamed.TimeFormatter

class MiniMediaView : FrameLayout, MediaListener {
    /**
     * Starts as true, so a toggle made before any play-state callback arrives sends a pause.
     */
    private var isPlaying: Boolean = true
    /**
     * Inflated on first access, with the layout attached as this frame's child; every view
     * reference below goes through it.
     */
    private val binding by lazy { MiniMediaBinding.inflate(LayoutInflater.from(context), this, true) }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

        companion object {
            const val DEFAULT_VALUE = 0

            // Static, so callers pass the view explicitly; it reads and writes that view's private
            // isPlaying and binding.
            @JvmStatic
            fun togglePlayPause(miniMediaView: MiniMediaView) {
                // Handle play/pause logic: the icon shows the state after the tap, the play icon
                // once a playing video is paused.
                if (miniMediaView.isPlaying) {
                    miniMediaView.binding.btnPlayPause.setImageResource(R.drawable.ic_mini_media_play)
                } else {
                    miniMediaView.binding.btnPlayPause.setImageResource(R.drawable.ic_mini_media_pause)
                }

                // playOrPause takes the state before the tap: a playing video is paused.
                ConnectCastManager.getInstance().playOrPause(miniMediaView.isPlaying)
                miniMediaView.isPlaying = !miniMediaView.isPlaying   //toggle state
            }
        }

        /**
         * Resyncs the local flag with the remote player, so the next toggle acts on the real
         * state; a pause icon means playback is running.
         */
        override fun onPlayStateChange(isPlaying: Boolean) {
        this.isPlaying = isPlaying

            if (isPlaying) {
                binding.btnPlayPause.setImageResource(R.drawable.ic_mini_media_pause)
            } else {
                binding.btnPlayPause.setImageResource(R.drawable.ic_mini_media_play)
            }
    }

    override fun onCastFinished() {}


    /**
     * Registers before reading the status, so later changes are received, then applies the current
     * status so a cast already in progress shows at once; the view stays invisible until a status
     * makes it visible.
     */
    override fun onAttachedToWindow() {
            Logger.log("xxx MiniMediaView  onAttachedToWindow")
            ConnectCastManager.getInstance().addListener(this)
            visibility = View.INVISIBLE
            Logger.log("xxx MiniMediaView handleUIAction")
            onMediaStatus(ConnectCastManager.getInstance().status)


            setOnClickListener(OpenRemoteClickListener(this))
            binding.btnCloseCast.setOnClickListener(StopCastClickListener())
            binding.btnPlayPause.setOnClickListener(PlayPauseClickListener(this))
            super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Removes this view directly from the manager's listener collection.
        ConnectCastManager.getInstance().listeners.remove(this)
        super.onDetachedFromWindow()
    }

    /**
     * Null durations are ignored; the elapsed part of the text is reset to zero.
     */
    override fun onDurationChange(value: Long?) {
        if (value != null) {
            Logger.log("xxx onDurationChange value $value")
            // A new scope per callback moves the binding update onto the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                binding.tvDuration.text = "${TimeFormatter.format(0)}/${TimeFormatter.format(value.toInt())}"
            }
        }
    }

    override fun onCurrentPosition(value: Long?) {
        Logger.log("onCurrentPosition_abc_ $value")
        if (value != null) {
            val position = value.toInt()
            // The total comes from the manager, not from onDurationChange, and a zero total skips
            // the update so the percentage below never divides by zero.
            val tot: Int = ConnectCastManager.getInstance().duration.toInt()
            if (tot != 0) {
                CoroutineScope(Dispatchers.Main).launch {
                    binding.tvDuration.text = "${TimeFormatter.format(position)}/${TimeFormatter.format(tot)}"
                    // Integer percentage, truncated: position 30000 with total 120000 gives
                    // 3000000 / 120000 = 25.
                    val content = (position * 100 / tot)
                    binding.progressHome.setProgress(content)
                }
            }
        }
    }

        override fun onMediaStatus(mediaPlayStatus: MediaPlayStatus) {
            Logger.log("xxx onMediaStatus mediaPlayStatus $mediaPlayStatus")


            Logger.log("xxx onMediaStatus getCurrentMediaCast ${ConnectCastManager.getInstance().currentMedia}")
            // With no current media or no media type the method returns early and leaves
            // visibility untouched.
            val mediaData = ConnectCastManager.getInstance().currentMedia

            if (mediaData == null) {
                return
            } else {
                Logger.log("xxx onMediaStatus mediaData.mediaCastType ${mediaData.mediaType}")
                val mediaType = mediaData.mediaType ?: return

                CoroutineScope(Dispatchers.Main).launch {
                    // The thumbnail is loaded by Glide from the media's local file path.
                    Glide.with(context).load(File(mediaData.path)).into(binding.ivImage)
                    binding.tvVideoTitle.text = mediaData.title
                    binding.tvImage.text = mediaData.title

                    // Videos get the video row and play/pause button; any other type shows only
                    // the title text.
                    if (mediaType == MediaType.VIDEO) {
                        binding.llMediaVideo.visibility = View.VISIBLE
                        binding.btnPlayPause.visibility = View.VISIBLE
                        binding.tvImage.visibility = View.GONE
                    } else {
                        binding.llMediaVideo.visibility = View.GONE
                        binding.tvImage.visibility = View.VISIBLE
                        binding.btnPlayPause.visibility = View.GONE
                    }
                    // BUFFERING shows the strip without the button, PLAYING shows it and hides the
                    // progress view, while PAUSED and IDLE hide it with INVISIBLE, which keeps its
                    // layout space.
                    when (mediaPlayStatus) {
                        MediaPlayStatus.BUFFERING -> {
                            visibility = View.VISIBLE
                            binding.btnPlayPause.visibility = View.GONE
                            binding.root.visibility = View.VISIBLE
                        }

                        MediaPlayStatus.PLAYING -> {
                            visibility = View.VISIBLE
                            binding.progress.visibility = View.GONE

                            // Only show play/pause button for videos
                            if (mediaType == MediaType.VIDEO) {
                                binding.btnPlayPause.visibility = View.VISIBLE
                            }
                        }

                        MediaPlayStatus.PAUSED -> {
                            visibility = View.INVISIBLE
                        }

                        MediaPlayStatus.IDLE -> {
                            visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }
