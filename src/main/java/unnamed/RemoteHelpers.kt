package unnamed

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import kotlin.math.abs

/** A flag of the app's preferences; null without preferences. */
fun getBoolean(key: String): Boolean? = PrefsHolder.prefs?.getBoolean(key, false)

/** Reports whether Wi-Fi is connected each time the network changes. */
class ConnectivityReceiver(private val onChange: (Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onChange(isWifiConnected(context))
    }
}

/**
 * The touchpad: a tap is the OK key, a swipe the arrow of its longer axis. The direction goes to
 * the callback when the finger lifts.
 */
class DirectionTouchListener(private val onDirection: (Direction) -> Unit) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                val dy = event.y - downY
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                onDirection(
                    when {
                        abs(dx) <= slop && abs(dy) <= slop -> Direction.SELECT
                        abs(dx) > abs(dy) -> if (dx > 0) Direction.RIGHT else Direction.LEFT
                        else -> if (dy > 0) Direction.DOWN else Direction.UP
                    }
                )
            }
        }
        return true
    }
}

/** The premium icon of a buyer: there is nothing left to buy. */
object FireAdsClickAction : () -> Unit {
    override fun invoke() {
        Logger.log("xxx premium user")
    }
}

/** The keyboard dialog: the text typed is followed by textChangeAction and sent by its button. */
class DialogSendText(
    context: Context,
    textTitle: String,
    textOK: String,
    sendTextAction: (String) -> Unit,
    textChangeAction: (String) -> Unit
) {
    val editText = EditText(context)
    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(textTitle)
        .setView(editText)
        .setPositiveButton(textOK) { _, _ -> sendTextAction(editText.text.toString()) }
        .show()

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                textChangeAction(s.toString())
            }
        })
    }
}
