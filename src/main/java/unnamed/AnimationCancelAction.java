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
public final class AnimationCancelAction extends Lambda<Unit> implements Function0<Unit> {
   @Override
   public final Unit invoke() {
      this.animator.cancel();
      Context ctx = this.host.getContext();
      // Without a context, only the key is skipped; the state still changes.
      if (ctx != null) {
         RemoteManager manager = RemoteManager.getInstance(ctx);
         Function0<Unit> map = () -> Unit.INSTANCE;
         manager.sendKeyEvent(36, map);
      }

      this.state.value = MotionEvent.ACTION_DOWN;
      Logger console = Logger.INSTANCE;
      String text = "xxx ACTION_DOWN";
      console.getClass();
      Logger.log(text);
      return Unit.INSTANCE;
   }

   public AnimationCancelAction(ObjectAnimator animator, MirrorFragment host, MutableRef<Integer> state) {
      super(0);
      this.animator = animator;
      this.host = host;
      this.state = state;
   }

   public final ObjectAnimator animator;
   public final MirrorFragment host;
   public final MutableRef<Integer> state;
}
