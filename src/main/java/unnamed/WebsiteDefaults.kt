/*
 * Holds the browser home's built-in sites as three parallel arrays: a title string resource, a URL
 * and an icon drawable. Each getter takes a 1-based index and reads position index - 1, so 1 gives
 * the first site and 6 the last. An index of 0 or 7 throws ArrayIndexOutOfBoundsException.
 */
package unnamed

import android.content.Context
import com.mirotor.remotefiretv.R

/** The six sites the browser home always shows first, numbered 1 to 6. */
object WebsiteDefaults {
    /**
     * The three arrays must keep the same length and order, since one index reads all three.
     */
    private val titles = intArrayOf(R.string.browser_site_google, R.string.browser_site_youtube,
        R.string.browser_site_dailymotion, R.string.browser_site_vimeo, R.string.browser_site_buzzvideos,
        R.string.browser_site_archive)
    private val urls = arrayOf("https://www.google.com", "https://m.youtube.com", "https://www.dailymotion.com",
        "https://vimeo.com", "https://www.buzzvideos.com", "https://archive.org")
    private val icons = intArrayOf(R.drawable.ic_site_google, R.drawable.ic_site_youtube,
        R.drawable.ic_site_dailymotion, R.drawable.ic_site_vimeo, R.drawable.ic_site_buzzvideos,
        R.drawable.ic_site_archive)

    /**
     * The title is resolved through the given context, so it follows that context's locale.
     */
    fun getTitle(index: Int, context: Context): String = context.getString(titles[index - 1])

    fun getUrl(index: Int): String = urls[index - 1]

    fun getIcon(index: Int): Int = icons[index - 1]
}
