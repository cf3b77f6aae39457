package unnamed;

import android.widget.CompoundButton;

import com.mirotor.remotefiretv.screen.home.settings.SettingsActivity;

public final class CheckedChangeLogger implements CompoundButton.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isNativeAppsConnectedListOpened) {
		int defaultIndex = SettingsActivity.DEFAULT_INDEX;
		Logger.log("onCheckedChange: " + isNativeAppsConnectedListOpened);
	}
}
