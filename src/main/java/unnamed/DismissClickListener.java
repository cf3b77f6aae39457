/*
 * Handles a dialog's dismiss button. It tells the presenter's tracker that the dialog was
 * dismissed, then records a dialog_click event whose dialog_action is dismiss, and after both it
 * calls the optional callback.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashMap;

public final class DismissClickListener
    implements DialogInterface.OnClickListener
{

    public final DialogPresenter presenter;
    public final DismissCallback callback;

    public DismissClickListener(DialogPresenter presenter, DismissCallback callback)
    {
        this.presenter = presenter;
        this.callback = callback;
    }
	
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
		presenter.tracker.onDismiss(presenter.dialog);
		HashMap map = new HashMap<>();
		map.put("dialog_action", "dismiss");
		presenter.trackEvent(presenter.dialog, "dialog_click", map);
		// The callback is optional; a null one is skipped after tracking has run.
		if(callback != null)
			callback.onDismissed();
    }

}
