package unnamed

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.mirotor.remotefiretv.screen.home.settings.SettingsActivity

/** A value that a listener and the actions it starts share. */
class MutableRef<T>(@JvmField var value: T? = null)

/** The settings icon of the mirror screen. */
class MirrorRightClickAction(private val fragment: MirrorFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), SettingsActivity::class.java))
    }
}

/** The premium icon of a buyer on the mirror screen: there is nothing left to buy. */
object MirrorLeftClickAction : () -> Unit {
    override fun invoke() {
        Logger.log("xxx premium user")
    }
}

/**
 * The Home key of the mirror screen: pressing it holds Home down on the TV (which opens the TV's
 * quick menu, where mirroring is), lifting it lets Home go.
 */
class MirrorTouchListener(
    private val animator: ObjectAnimator,
    private val fragment: MirrorFragment,
    private val state: MutableRef<Int>
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> fragment.runIfDevicesConnected(HomeDownAction(animator, fragment, state))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (state.value == MotionEvent.ACTION_DOWN) {
                RemoteManager.PROVIDER[v.context].sendKeyEvent(Event.KEY_EVENT_HOME_UP) {}
                state.value = MotionEvent.ACTION_UP
                Logger.log("xxx ACTION_UP")
            }
        }
        return true
    }
}

/** A direction-pad key of the mirror screen: stops the pad's pulse and sends the key. */
class DirectionKeyAction(
    private val animator: ObjectAnimator,
    private val owner: MirrorFragment,
    private val direction: Direction
) : () -> Unit {
    override fun invoke() {
        animator.cancel()
        RemoteManager.PROVIDER[owner.requireContext()].sendDirection(direction) {}
    }
}
