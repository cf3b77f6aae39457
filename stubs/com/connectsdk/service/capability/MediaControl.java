/* Stand-in for the Connect SDK (not served): controlling what the TV plays. */
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

/**
 * The SDK's MediaControl also declares rewind, fastForward, previous, next, getPlayState and
 * capability names; this one lacks them.
 */
public interface MediaControl extends CapabilityMethods {
    enum PlayStateStatus { Unknown, Idle, Playing, Paused, Buffering, Finished }

    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void stop(ResponseListener<Object> listener);

    /** position in milliseconds */
    void seek(long position, ResponseListener<Object> listener);

    void getPosition(PositionListener listener);

    void getDuration(DurationListener listener);

    ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener);

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {}

    interface PositionListener extends ResponseListener<Long> {}

    interface DurationListener extends ResponseListener<Long> {}
}
