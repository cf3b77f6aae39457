package unnamed;

import android.animation.ObjectAnimator;

public final class RemoteDirectionHandler extends LambdaBase implements SuspendTransform {
    public final ObjectAnimator abComponentAnimator;
    public final HostHolder owner;

    public RemoteDirectionHandler(HostHolder owner, ObjectAnimator abComponentAnimator) {
        super(1);
        this.owner = owner;
        this.abComponentAnimator = abComponentAnimator;
    }

    @Override
    public final Object invoke(Object o) {
        Direction direction = (Direction) o;
        // A null direction throws here, before anything is logged.
        Checks.checkNotNullParameter("it", direction);
        Logger.log("xxx remoteDirection " + direction);

        DirectionAnimation directionAnimation = new DirectionAnimation(abComponentAnimator, owner, direction);
        // The animation depends on runIfDevicesConnected; the log line above is written
        // regardless.
        owner.runIfDevicesConnected(directionAnimation);

        // Returns UnitResult.INSTANCE whatever the connection state.
        return UnitResult.INSTANCE;
    }
}
