/*
 * Opens the home MainActivity from the given screen and then finishes that screen, so back
 * navigation does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.mirotor.remotefiretv.EmptyScreen;
import com.mirotor.remotefiretv.screen.home.MainActivity;

public final class MainScreenNavigator implements NavigationAction {

    public final EmptyScreen screen;

    public MainScreenNavigator(EmptyScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void navigate() {
        screen.startActivity(new Intent(screen, MainActivity.class));
        screen.finish();
    }

}
