package unnamed;

import android.animation.ObjectAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteDirectionHandler extends Lambda<Unit> implements Function1<Direction, Unit> {
    public final ObjectAnimator pulseAnimator;
    public final MirrorFragment owner;

    public RemoteDirectionHandler(MirrorFragment owner, ObjectAnimator pulseAnimator) {
        super(1);
        this.owner = owner;
        this.pulseAnimator = pulseAnimator;
    }

    @Override
    public final Unit invoke(Direction direction) {
        Logger.log("xxx remoteDirection " + direction);

        DirectionKeyAction keyAction = new DirectionKeyAction(pulseAnimator, owner, direction);
        // The key action depends on runIfDevicesConnected; the log line above is written
        // regardless.
        owner.runIfDevicesConnected(keyAction);

        // Returns Unit.INSTANCE whatever the connection state.
        return Unit.INSTANCE;
    }
}
