package unnamed

import android.app.AlertDialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.mirotor.remotefiretv.screen.browser.BrowserActivity

/** A tile chosen on the browser home: its site opens in the web page. */
class HomeBrowserCallback(private val activity: BrowserActivity) : (ItemModel?) -> Unit {
    override fun invoke(item: ItemModel?) {
        val url = item?.url ?: return
        activity.webFragment.setUrl(url)
        activity.showWebFragment()
    }
}

/** Back: steps back through the page (or to the home grid) while a page shows, else asks to exit. */
class BrowserBackPressedCallback(private val activity: BrowserActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.supportFragmentManager.backStackEntryCount > 0) {
            BrowserActivity.goBackOrClose(activity)
        } else {
            activity.showExitDialog()
        }
    }
}

/** The URL bar's go/search key: loads the address or search in the page, opening the page first if needed. */
class UrlEditorActionListener(private val activity: BrowserActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val text = view.text.toString().trim()
        if (text.isEmpty()) return false
        val webFragment = activity.webFragment
        if (webFragment.isAdded) {
            webFragment.loadQuery(text)
        } else {
            webFragment.setUrl(text)
            activity.showWebFragment()
        }
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
        return true
    }
}

/** The browser screen's own buttons; kind 1 is the top bar's back button, which asks to exit. */
class ActivityClickHandler(private val activity: BrowserActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) activity.showExitDialog()
    }
}

/** A dialog's cancel button: closes the dialog. */
class DialogClickHandler(private val kind: Int, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
