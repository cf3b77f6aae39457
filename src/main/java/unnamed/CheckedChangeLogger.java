/*
 * Listens to a compound button and only logs each new checked state.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeLogger implements CompoundButton.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		Logger.log("onCheckedChange: " + isChecked);
	}
}
