/*
 * Each of the cast tab's three buttons records its media type in selectedMediaType and hands it to
 * the hosting activity.
 */
package unnamed

import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.home.MainActivity

/** The cast tab: photos, videos or the web, each opened through MainActivity.startCastMediaActivity. */
class CastOptionsFragment : BaseFragment<CastFragmentBinding>() {
    var selectedMediaType: MediaType? = null

    override fun getLayoutId(): Int = R.layout.cast_fragment

    override fun bindListeners() {
        binding.btnCastPhotos.setSafeClickListener { select(MediaType.IMAGE) }
        binding.btnCastVideos.setSafeClickListener { select(MediaType.VIDEO) }
        binding.btnCastWeb.setSafeClickListener { select(MediaType.WEB) }
    }

    private fun select(mediaType: MediaType) {
        // The type is stored first. The cast below throws if the fragment is hosted by another
        // activity or is detached, since activity is then null.
        selectedMediaType = mediaType
        (activity as MainActivity).startCastMediaActivity(mediaType)
    }
}
