/*
 * Handles a dialog's delete click by launching deleteWebsite for the captured id on the view
 * model's IO dispatcher. It dismisses the dialog at once, without waiting for the deletion to
 * finish.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteWebsiteClickListener(
    private val fragment: BrowserHomeFragment,
    private val webId: Long,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        Logger.log("deleteWebsite id: $webId")
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            deleteWebsite(viewModel, webId)
        }
        dialog.dismiss()
    }
}
