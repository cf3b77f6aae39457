/*
 * Shows local images or videos on tabbed pages for casting, choosing the media type from the
 * launching intent and falling back to images. It starts a local web service with the device's IP
 * address. On each resume it checks the storage permission for that type and either shows the
 * permission prompt or asks the view model to load media on an IO coroutine. The view model's
 * loading and mediaLists data drive the progress view, the tabs and pager, and the empty state.
 * The listLoaded flag connects the media observer to onResume so that media loads only until the
 * first list arrives.
 */
package com.mirotor.remotefiretv.screen.home.media_cast

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.local_server.WebService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityMediaCastBinding
import unnamed.BaseActivity
import unnamed.ClickHandler
import unnamed.ConnectClickListener
import unnamed.Logger
import unnamed.MediaCastViewModel
import unnamed.MediaPagerAdapter
import unnamed.MediaType
import unnamed.PurchaseCallbacks
import unnamed.RemoteManager
import unnamed.ViewClickDispatcher
import unnamed.ViewClickHandler
import unnamed.getLocalIpAddress

class MediaCastActivity : BaseActivity<ActivityMediaCastBinding>() {

    private val viewModel by viewModels<MediaCastViewModel>()

    private var mediaType: MediaType = MediaType.IMAGE
    private var listLoaded: Boolean = false

    /**
     * The extra key must match the one read in setupViews, or every launch falls back to images.
     */
    object Launcher {
        @JvmStatic
        fun newIntent(context: Context, mediaType: MediaType): Intent {
            val intent = Intent(context, MediaCastActivity::class.java)
            intent.putExtra("KEY_MEDIA_TYPE", mediaType)

            return intent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_media_cast

    override fun observeData() {
        viewModel.loading.observe(this) {
            binding.progressView.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Each emission replaces the pager adapter and attaches a new mediator, and it hides the
        // permission layout even if onResume showed it.
        viewModel.mediaLists.observe(this) { medialist ->
            binding.permissionLayout.visibility = View.GONE
            binding.tabLayout.visibility = if (medialist.isEmpty()) View.GONE else View.VISIBLE
            binding.viewPager.visibility = if (medialist.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyLayout.visibility = if (medialist.isEmpty()) View.VISIBLE else View.GONE

            // Once set, later resumes skip reloading, so a list is fetched only until the first
            // one arrives.
            listLoaded = true

            if (medialist.isNotEmpty()) {
                // The page count is the list size, and the tab strategy is built from the same
                // list, so each entry gets one page and one tab.
                val adapter = MediaPagerAdapter(
                    supportFragmentManager,
                    lifecycle,
                    medialist.size
                )

                binding.viewPager.adapter = adapter

                TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager,
                    PurchaseCallbacks(medialist)
                ).attach()
            } else {
                // A media type other than image or video keeps whatever empty text and image the
                // layout already has.
                if (mediaType === MediaType.IMAGE) {
                    binding.emptyText.setText(getString(R.string.image_empty))
                    binding.emptyImage.setImageResource(R.drawable.ic_image_empty)
                } else if (mediaType === MediaType.VIDEO) {
                    binding.emptyText.setText(getString(R.string.video_empty))
                    binding.emptyImage.setImageResource(R.drawable.ic_video_empty)
                }
            }
        }
    }

    override fun setupListeners() {
        binding.toolbar.btnBack.setOnClickListener(ClickHandler(2, this))
        binding.permissionButton.setOnClickListener(ViewClickHandler(3, this))
        binding.toolbar.searchButton.setVisibility(View.GONE)
        binding.toolbar.searchButton.setOnClickListener(ViewClickDispatcher(3, this))
        binding.toolbar.btnAction.setOnClickListener(ConnectClickListener(1, this))
    }

    override fun isTransparentToolbar(): Boolean = false

    override fun setupViews() {
        FirebaseAnalytics.getInstance(this)
        binding.toolbar.imgBack.setImageResource(R.drawable.ic_fire_back)
        binding.toolbar.powerIcon.setImageResource(R.drawable.power_button_state)
        binding.toolbar.setTitle(getString(R.string.title_cast_media))
        updateCastButton()
        // onResume chooses the permission check and the load from this value, so it has to be set
        // before the first resume.
        mediaType =
            (intent.getSerializableExtra("KEY_MEDIA_TYPE") as? MediaType) ?: MediaType.IMAGE
        val webService = Intent(
            this,
            WebService::class.java
        )
        // The service gets the address from getLocalIpAddress under the "IP" key.
        webService.putExtra(
            "IP",
            getLocalIpAddress(this)
        )

        startService(webService)
    }

    fun updateCastButton() {
        // Any status other than true, including null if the call can return it, shows the plain
        // cast icon.
        if (RemoteManager.PROVIDER[this].getConnectionStatus() == true) {
            binding.toolbar.castIcon.setImageResource(R.drawable.ic_cast_connected)
        } else {
            binding.toolbar.castIcon.setImageResource(R.drawable.cast_action)
        }
    }

    override fun onResume() {
        super.onResume()
        // Permission starts as granted and is cleared only by a failed check.
        var enabled = true
        // On API 33 and above the check depends on the media type, and other types skip it. For
        // example, a video screen with READ_MEDIA_VIDEO denied shows only the permission layout.
        // Below API 33 WRITE_EXTERNAL_STORAGE is checked for every type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (mediaType) {
                MediaType.IMAGE -> {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) != PackageManager.PERMISSION_GRANTED
                    ) enabled = false
                }
                MediaType.VIDEO -> {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) enabled = false
                }
                else -> {
                    // Do nothing
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) enabled = false
        }

        if (!enabled) {
            binding.permissionLayout.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
        } else if (!listLoaded) {
            // The type is copied before launch so the coroutine loads the type that was current at
            // this resume.
            val type = mediaType
            Logger.log("xxx buckets mediaType $type")
            // The spinner is set on the main thread before loading moves to the IO dispatcher in
            // the view model's scope.
            viewModel.loading.value = true
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadMedia(type, this@MediaCastActivity)
            }
        }

        // The icon is refreshed on every resume so it shows the current connection state after
        // returning from elsewhere.
        updateCastButton()
    }
}
