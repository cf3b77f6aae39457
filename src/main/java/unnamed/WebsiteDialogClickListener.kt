/*
 * Handles the confirm click of the add/edit website dialog. It checks the URL field against
 * Patterns.WEB_URL and shows an error without closing the dialog if the check fails. A valid URL
 * is either saved as a new entry or written over an existing one through the owner's view model on
 * the IO dispatcher. The dialog is then dismissed.
 */
package unnamed

import android.util.Patterns
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebsiteDialogClickListener(
        @JvmField val dialogView: DialogAddWebsiteBinding,
        @JvmField val website: ItemModel?,
        @JvmField val owner: BrowserHomeFragment,
        @JvmField val alertDialog: androidx.appcompat.app.AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!Patterns.WEB_URL.matcher(dialogView.etWebsite.text.toString()).matches()) {
            dialogView.tvInvalidUrl.visibility = View.VISIBLE
        } else {
            // A null website means the dialog is adding a new entry; otherwise it is editing that
            // item.
            if (website == null) {
                val viewModel = owner.viewModel
                val name = dialogView.etName.text.toString()
                val url = dialogView.etWebsite.text.toString()
                Logger.log("saveWebsite name: $name url: $url")
                // Only the URL is validated, so an empty name is saved as is.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.saveWebsite(name, url) 
                }
            } else {
                val viewModel = owner.viewModel
                val id = website.id
                val name = dialogView.etName.text.toString()
                val url = dialogView.etWebsite.text.toString()
                Logger.log("deleteWebsite id: $id name $name: url: ${url}")
                // An item with a null id is not updated, but the dialog still closes.
                if (id != null) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.updateWebsite(name, url, id) 
                    }
                }
            }
            // Dismissal happens right after the coroutine is launched, without waiting for it to
            // finish.
            alertDialog.dismiss()
        }
    }
}
