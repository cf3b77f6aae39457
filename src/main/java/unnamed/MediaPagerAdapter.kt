/*
 * Supplies the picker's pages as fragments, each one built from nothing but its page position.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mirotor.remotefiretv.screen.home.media_cast.MediaCastFragment

/** The media picker's pages: one MediaCastFragment per folder. */
class MediaPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val count: Int) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count is fixed when the adapter is created, so a different folder count needs a new
     * adapter.
     */
    override fun getItemCount() = count

    override fun createFragment(position: Int): Fragment = MediaCastFragment.newInstance(position)
}
