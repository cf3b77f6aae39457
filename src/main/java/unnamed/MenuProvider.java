/*
 * Callback contract for building and handling a menu. Only creation and item selection must be
 * implemented; preparing and closing default to doing nothing.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuProvider {

    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    boolean onMenuItemSelected(MenuItem menuItem);

    default void onPrepareMenu(Menu menu) {}

    default void onMenuClosed(Menu menu) {}

}
