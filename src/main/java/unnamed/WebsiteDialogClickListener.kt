package unnamed

import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebsiteDialogClickListener(
        @JvmField val dialogView: DialogViewBinding,
        @JvmField val website: ItemModel?,
        @JvmField val owner: BrowserHomeFragment,
        @JvmField val alertDialog: androidx.appcompat.app.b
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only the URL is validated, so the name may be empty. On an invalid URL the error shows
        // and the dialog stays open.
        if (!Patterns.WEB_URL.matcher((dialogView.urlInput as AppCompatEditText).text.toString()).matches()) {
            (dialogView.errorText as AppCompatTextView).visibility = View.VISIBLE
        } else {
            if (website == null) {
                val viewModel = owner.viewModel
                val name = (dialogView.nameInput as AppCompatEditText).text.toString()
                val url = (dialogView.urlInput as AppCompatEditText).text.toString()
                Logger.log("saveWebsite name: $name url: $url")
                // The write runs on the IO dispatcher while the dialog is dismissed at once,
                // without waiting for it.
                MiscUtils.getViewModelCoroutineScope(viewModel).launch(Dispatchers.IO) {
                    viewModel.saveWebsite(name, url) 
                }
            } else {
                val viewModel = owner.viewModel
                val id = website.id
                val name = (dialogView.nameInput as AppCompatEditText).text.toString()
                val url = (dialogView.urlInput as AppCompatEditText).text.toString()
                Logger.log("deleteWebsite id: $id name $name: url: ${url}")
                // With a null id nothing is launched, but the dialog is still dismissed.
                if (id != null) {
                    MiscUtils.getViewModelCoroutineScope(viewModel).launch(Dispatchers.IO) {
                        viewModel.deleteWebsite(name, url, id) 
                    }
                }
            }
            alertDialog.dismiss()
        }
    }
}
