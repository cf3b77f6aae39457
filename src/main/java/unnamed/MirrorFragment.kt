/*
 * Runs the screen-mirroring tab: it fills in the header, wires the start button to the system's
 * display-casting screens and starts pulse animations on the home button and direction pad.
 * setupViews picks the header's left-button animation and click action from two purchase flags in
 * PrefsHolder.prefs. setupStartButton tries three settings intents in turn and shows a toast if
 * none can be opened. runIfDevicesConnected checks RemoteManager's connection status before
 * running an action, and otherwise opens ActivityConnectDevices. createPulseAnimator starts a
 * repeating scale animation and hands it to the touch and direction handlers.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices
import com.mirotor.remotefiretv.screen.home.MainActivity

// The constructor argument is ignored; the layout is always mirror_fragment.
class MirrorFragment(index: Int) : BaseFragment<MirrorFragmentBinding>() {
    @JvmField
    val layoutResId: Int = R.layout.mirror_fragment

    /**
     * The no-argument constructor passes 0, so the framework can recreate the fragment without
     * arguments.
     */
    constructor() : this(0)

    override fun getLayoutId(): Int = layoutResId
    
    override fun setupStartButton() {
        FeedbackUtils.setSafeClickListener(getDataBinding().btnStartMirror) { 
            (activity as MainActivity).logFirebaseEvent("mirror_start")
            try{
                // If no activity handles this action, ActivityNotFoundException moves on to the
                // next action in the chain.
                startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
            } catch (exception: ActivityNotFoundException) {
                exception.printStackTrace()
                try{
                    startActivity(Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"))
                }catch (ex:Exception){
                    try{
                        startActivity(Intent("android.settings.CAST_SETTINGS"))
                    }catch (ex:Exception){
                        // Reached only when all three intents have thrown.
                        Toast.makeText(requireContext(), R.string.mirror_device_not_support, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
    
    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        getDataBinding().header.tvTitle.text = requireContext().resources.getString(R.string.mirror_title)
        getDataBinding().header.icBtnRight.setImageResource(R.drawable.ic_fire_setting)
        FeedbackUtils.setSafeClickListener(getDataBinding().header.btnRight, MirrorRightClickAction(this))

        // Either flag makes the user count as purchased. A null prefs yields null, and null ==
        // true is false, so it counts as not purchased.
        val isPurchased = PrefsHolder.prefs?.getBoolean("is_inapp_purchased", false) == true ||
                PrefsHolder.prefs?.getBoolean("is_sub_purchased", false) == true
        if(isPurchased) {
            getDataBinding().header.icBtnLeft.setImageResource(R.drawable.ic_premium)
            getDataBinding().header.icBtnLeft.visibility = View.GONE
            getDataBinding().header.icBtnLeft1.setAnimation("fire_ads_animation.json")
            getDataBinding().header.icBtnLeft1.visibility = View.VISIBLE

            FeedbackUtils.setSafeClickListener(getDataBinding().header.btnLeft, MirrorLeftClickAction)
        } else {
            getDataBinding().header.icBtnLeft.visibility = View.GONE
            getDataBinding().header.icBtnLeft1.setAnimation("premium_anim.json")
            getDataBinding().header.icBtnLeft1.visibility = View.VISIBLE
            FeedbackUtils.setSafeClickListener(getDataBinding().header.icBtnLeft1, MirrorAdsClickAction(this))
        }
        // The animator is already running when it is returned, so the button pulses as soon as
        // setup finishes.
        val homePulseAnimator = createPulseAnimator(getDataBinding().btnHome)

        getDataBinding().btnHome.setOnTouchListener(MirrorTouchListener(homePulseAnimator, this, MutableRef()))

        val directionPulseAnimator = createPulseAnimator(getDataBinding().remoteDirection)
        getDataBinding().remoteDirection.onDirectionListener = RemoteDirectionHandler(this, directionPulseAnimator)
    }

    fun runIfDevicesConnected(onConnected: () -> Unit) {
        val context = context
        // A null context or a null status is treated as not connected, the same as false.
        if (context != null && RemoteManager.PROVIDER[context].getConnectionStatus() == true) {
            onConnected()
        } else {
            startActivity(Intent(context, ActivityConnectDevices::class.java))
        }
    }

    override fun initData() {}

    companion object {
        const val DEFAULT_LAYOUT_INDEX = 0

        @JvmStatic
        fun createPulseAnimator(group: ViewGroup): ObjectAnimator {
            // Each axis goes from its current scale to 0.95 over 350 ms. With REVERSE and INFINITE
            // repeat, it shrinks and grows back forever, 700 ms per full cycle.
            val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    group,
                    PropertyValuesHolder.ofFloat("scaleX", .95f),
                    PropertyValuesHolder.ofFloat("scaleY", .95f)
            )
            objectAnimator.duration = 350
            objectAnimator.repeatMode = ValueAnimator.REVERSE
            objectAnimator.repeatCount = ValueAnimator.INFINITE
            objectAnimator.start()
            return objectAnimator
        }
    }
}
