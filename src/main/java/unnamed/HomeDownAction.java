package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stops the animation, sends key 36 (Home held down) to the TV when a context exists, then sets the shared
 * state to ACTION_DOWN.
 */
public final class HomeDownAction extends Lambda<Unit> implements Function0<Unit> {
   @Override
   public final Unit invoke() {
      this.animator.cancel();
      Context ctx = this.host.getContext();
      // Without a context, only the key is skipped; the state still changes.
      if (ctx != null) {
         RemoteManager.getInstance(ctx).sendKeyEvent(Event.KEY_EVENT_HOME_DOWN, () -> Unit.INSTANCE);
      }

      this.state.value = MotionEvent.ACTION_DOWN;
      Logger.log("xxx ACTION_DOWN");
      return Unit.INSTANCE;
   }

   public HomeDownAction(ObjectAnimator animator, MirrorFragment host, MutableRef<Integer> state) {
      super(0);
      this.animator = animator;
      this.host = host;
      this.state = state;
   }

   public final ObjectAnimator animator;
   public final MirrorFragment host;
   public final MutableRef<Integer> state;
}
