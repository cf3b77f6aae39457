/*
 * Shows the media of one folder, picked by position from the folder list that the activity's
 * MediaCastViewModel holds, and opens a cast screen for the item tapped. initView asks the
 * fragment's own RemoteCastViewModel to load that folder, and observeViewModel feeds its mediaList
 * into the adapter. newInstance stores the position the fragment needs in its arguments.
 */
package com.mirotor.remotefiretv.screen.home.media_cast

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices
import com.mirotor.remotefiretv.screen.home.media_cast.remote.ImageRemoteCastActivity
import com.mirotor.remotefiretv.screen.home.media_cast.remote.VideoRemoteCastActivity
import unnamed.BaseFragment
import unnamed.FragmentMediaCastBinding
import unnamed.MediaCastViewModel
import unnamed.MediaData
import unnamed.MediaListAdapter
import unnamed.MediaType
import unnamed.RemoteCastViewModel
import unnamed.RemoteManager

/** One tab of the media picker: the photos or videos of one folder; a tap casts one. */
class MediaCastFragment : BaseFragment<FragmentMediaCastBinding>() {
    private val folders: MediaCastViewModel by activityViewModels()
    private val viewModel: RemoteCastViewModel by viewModels()
    private val adapter = MediaListAdapter { media, _ -> open(media) }

    override fun getLayoutId() = R.layout.fragment_media_cast

    override fun initView() {
        binding.rvMedia.adapter = adapter
        // requireArguments throws unless the fragment came from newInstance. If the folder list is
        // not loaded yet or the position is past its end, nothing is loaded and the list stays
        // empty.
        val folder = folders.mediaLists.value?.getOrNull(requireArguments().getInt(KEY_POSITION)) ?: return
        viewModel.loadAllImagesByBucket(requireContext(), folder)
    }

    override fun observeViewModel() {
        viewModel.mediaList.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private fun open(media: MediaData) {
        val context = requireContext()
        val intent = when {
            // If getConnectionStatus returns false or null, the user is sent to the connect screen
            // instead of casting.
            RemoteManager.getInstance(context).getConnectionStatus() != true -> Intent(context, ActivityConnectDevices::class.java)
            media.mediaType == MediaType.IMAGE -> ImageRemoteCastActivity.createIntent(context, media, false)
            else -> VideoRemoteCastActivity.createIntent(context, media, false)
        }
        startActivity(intent)
        requireActivity().overridePendingTransition(R.animator.slide_up, R.animator.slide_none)
    }

    companion object {
        private const val KEY_POSITION = "KEY_POSITION"

        fun newInstance(position: Int) = MediaCastFragment().apply {
            arguments = android.os.Bundle().apply { putInt(KEY_POSITION, position) }
        }
    }
}
