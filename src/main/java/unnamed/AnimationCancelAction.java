package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;

/**
 * Stops the animation, reports analytics event 36 when a context exists, then sets the shared
 * state to ACTION_DOWN.
 */
public final class AnimationCancelAction extends lw0 implements fh0 {
   @Override
   public final Object invoke() {
      this.animator.cancel();
      Context ctx = this.host.getContext();
      // Without a context, only the analytics call is skipped; the state still changes.
      if (ctx != null) {
         WrappedAnalytics analytics = RemoteManager.Companion.getInstance(ctx);
         AnalyticsParams map = AnalyticsParams.INSTANCE;
         analytics.track(36, map);
      }

      this.state.value = MotionEvent.ACTION_DOWN;
      Logger console = Logger.INSTANCE;
      String text = "xxx ACTION_DOWN";
      console.getClass();
      Logger.log(text);
      return fj2.a;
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
