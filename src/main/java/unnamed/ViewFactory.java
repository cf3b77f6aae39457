/*
 * Contract that builds a Presenter for a host activity and returns the current one.
 */
package unnamed;

import com.mirotor.remotefiretv.screen.home.MainActivity;

public interface ViewFactory {

    Presenter create(ViewParams params, MainActivity host, ViewState state);


    Presenter getPresenter();
}
