package unnamed;

import android.animation.ObjectAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteDirectionHandler extends Lambda<Unit> implements Function1<Direction, Unit> {
    public final ObjectAnimator abComponentAnimator;
    public final MirrorFragment owner;

    public RemoteDirectionHandler(MirrorFragment owner, ObjectAnimator abComponentAnimator) {
        super(1);
        this.owner = owner;
        this.abComponentAnimator = abComponentAnimator;
    }

    @Override
    public final Unit invoke(Direction direction) {
        Logger.log("xxx remoteDirection " + direction);

        DirectionAnimation directionAnimation = new DirectionAnimation(abComponentAnimator, owner, direction);
        // The animation depends on runIfDevicesConnected; the log line above is written
        // regardless.
        owner.runIfDevicesConnected(directionAnimation);

        // Returns Unit.INSTANCE whatever the connection state.
        return Unit.INSTANCE;
    }
}
