/*
 * Turns button taps, direction-pad presses and touch-area gestures into event codes or directions
 * for RemoteViewModel. Each nested action class holds the fragment and reads its view model,
 * binding and uiUpdater. The direction pad, touch area and numpad button go through
 * requireConnection, which runs the action only when RemoteManager reports a connection and
 * otherwise leads to an interstitial or the device-connect screen. Connection views are refreshed
 * from RemoteManager on resume and whenever the connectivity receiver reports a loss. The receiver
 * is registered in initView and unregistered in onPause, and the purchase flags choose between a
 * banner ad and a premium animation.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import androidx.fragment.app.viewModels
import com.connectsdk.service.FireTVService
import com.google.android.gms.ads.AdRequest
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices
import com.mirotor.remotefiretv.screen.home.MainActivity
import com.mirotor.remotefiretv.screen.home.settings.SettingsActivity

class RemoteFragment : BaseFragment<RemoteFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.remote_fragment
    private val viewModel: RemoteViewModel by viewModels()


    /**
     * The callback gets a boolean, and only false triggers a refresh of the connection views; a
     * true report leaves them untouched until the next onResume.
     */
    val connectivityReceiver = ConnectivityReceiver {
        if (!it) updateConnectionStatus()
    }


    /**
     * Passed along with every send to the view model; it posts PromotionTask(2, this) to the
     * activity's UI thread and does nothing once the fragment has no activity.
     */
    private val uiUpdater: () -> Unit = {
        activity?.runOnUiThread(PromotionTask(2, this))
    }

    /**
     * On API 31 and up the vibrator comes from VibratorManager, and below that from the older
     * system service; if either lookup yields null, both calls below are skipped by the safe
     * calls.
     */
    private fun vibrateRemote() {
        val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+
            val vm = context?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vm?.defaultVibrator
        } else {
            // Android < 12
            @Suppress("DEPRECATION")
            context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }

        // Stops any buzz still running, so a quick run of touches gives one 150 ms pulse at a time
        // instead of queuing them.
        vibrator?.cancel()

        vibrator?.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
    }


    override fun onResume() {
        super.onResume()
        Logger.log("xxx onResume")
        // The connection may have changed while another screen, such as the device-connect screen,
        // was in front, so the status views are redrawn on every resume.
        updateConnectionStatus()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindListeners() {

        // A direction-pad key reaches the view model only while connected; otherwise
        // requireConnection sends the user toward connecting.
        binding.directionPad.onDirectionListener={strId ->
            requireConnection{
                DirectionAction(strId,this).invoke()
            }
        }
        binding.btnSearch.setOnClickListener { SearchAction(this).invoke() }
        binding.btnMenu.setOnClickListener(ViewClickDispatcher(4, this))

        binding.btnConnect.setOnClickListener(ConnectClickListener(2, this))
        binding.btnSettings.setOnClickListener{   startActivity(Intent(requireContext(), SettingsActivity::class.java))}

        // Vibration happens before the connection check, so a touch gives feedback even when no
        // device is connected.
        binding.touchArea.setOnTouchListener (DirectionTouchListener{ event ->
            Logger.log("xxx remoteEvent $event")
            vibrateRemote()
            requireConnection{
                RemoteEventAction(event,this).invoke()
            }
        })


        binding.btnExtra.setOnClickListener {
            requireConnection {  ExtraAction(this).invoke()  }

        }

        binding.btnKeyCode6.setOnClickListener(ClickHandler(3, this))

       binding.btnPlayPause.setOnClickListener { PlayAction(this).invoke() }
       binding.btnRewind.setOnClickListener { RewindAction(this).invoke() }
       binding.btnForward.setOnClickListener { ForwardAction(this).invoke() }
       // The same RemoteAdsAction type is also used as the click target of the premium animation
       // in initView.
       binding.btnRemoveAds.setOnClickListener {  RemoveAdsAction(this).invoke() }

       binding.btnClose.setOnClickListener{ CloseAction(this).invoke() }


        binding.btnInfo.setOnClickListener{ InfoAction(this).invoke() }

       // KeyboardAction is gated by the purchase flags, not by the connection.
       binding.btnKeyboard.setOnClickListener{  KeyboardAction(this).invoke() }

    }


    override fun initView() {
        // The action string is the legacy connectivity broadcast; onPause removes this
        // registration.
        context?.registerReceiver(
            connectivityReceiver,
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )

        // Either flag being true counts as purchased; a null flag fails the == true test and
        // counts as not purchased.
        val isPurchased =
            getBoolean("is_inapp_purchased") == true || getBoolean("is_sub_purchased") == true
        Logger.log("initView: purchased = $isPurchased")
        // Both branches hide the placeholder and show the animation; they differ in the animation
        // asset, which view gets the click and whether the banner is shown.
        if (isPurchased) {
            binding.adPlaceholder.visibility = View.GONE
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.setAnimation("fire_ads_animation.json")
            binding.btnLeft.setSafeClickListener(FireAdsClickAction)

            binding.adBanner.visibility = View.GONE
        } else {
            binding.adPlaceholder.visibility = View.GONE
            // Load premium lottie
            binding.lottieView.setAnimation("premium_anim.json")
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.setSafeClickListener(RemoveAdsAction(this))

            // Load banner ads
            binding.adBanner.visibility = View.VISIBLE
            // A fresh default request is built on every run of initView, and the listener is
            // attached right after loadAd is called.
            val adRequest = AdRequest.Builder().build()
            binding.adBanner.loadAd(adRequest)
            binding.adBanner.adListener = RemoteBannerAdListener(this)
            (activity as MainActivity).logFirebaseEvent("ads_banner_request")
        }

    }

    override fun observeViewModel() {
        // The fragment itself is the lifecycle owner. Every emission first resets the signal icon
        // to off, then reads the current connection state.
        viewModel.liveData.observe(this) {

            binding.imgSignal.setImageResource(R.drawable.signal_tv_off)
            val isConnected = context?.let { ctx ->
                RemoteManager.PROVIDER.get(ctx).getConnectionStatus()
            }

            if (isConnected == true) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                    }, 200
                )
            }
        }
    }

    /**
     * Runs the action only when the status is exactly true; a missing context yields null and
     * counts as disconnected. When disconnected under a MainActivity, ads mode 1 clears
     * pendingCastType and calls showInterstitial(true), and any other mode opens
     * ActivityConnectDevices directly. Under any other host nothing happens.
     */
    fun requireConnection(action: () -> Unit) {
        val isConnected = context?.let {
            RemoteManager.PROVIDER.get(it).getConnectionStatus()
        }
        if (isConnected == true)
            action.invoke()
        else {
            val activity = activity as? MainActivity
            if (activity != null) {
                val adsMode = FeedbackUtils.getAdsShowingMode(activity)
                Logger.log("startConnectDeviceActivity: $adsMode")
                if (adsMode == 1) {
                    activity.pendingCastType = null
                    activity.showInterstitial(true)
                } else
                    activity.apply {
                        startActivity(
                            Intent(
                                this,
                                ActivityConnectDevices::class.java
                            )
                        )
                    }
            }
        }
    }

    /**
     * Reads the same status as requireConnection. The connected branch shows the friendly name,
     * which is null when connectedDevice is null; the disconnected branch shows the tap-to-connect
     * prompt.
     */
    private fun updateConnectionStatus() {
        val isConnected = context?.let {
            RemoteManager.PROVIDER
                .get(it).getConnectionStatus()
        }


        if (isConnected == true) {
            binding.imgTvStatus.setImageResource(R.drawable.ic_status_tv_connect)
            binding.imgSignal.setImageResource(R.drawable.ic_status_tv_connect)
            // Skipped when the fragment is detached, and the previous name then stays on screen.
            context?.let {
                binding.txtDeviceName.text =
                    RemoteManager.PROVIDER.get(it).connectedDevice?.friendlyName
            }
        } else {
            binding.imgTvStatus.setImageResource(R.drawable.ic_status_tv_disconnect)
            binding.txtDeviceName.setText(R.string.txt_tap_to_connect)
            binding.imgSignal.setImageResource(R.drawable.signal_tv_off)
        }

    }


    override fun onPause() {
        try {
            context?.unregisterReceiver(connectivityReceiver)  // Unregister receiver
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()  // Handle if receiver was never registered
        }
        // The receiver is removed before the superclass pause runs.
        super.onPause()
    }


    /**
     * The analytics event is logged before the send. The cast fails if the host is not a
     * MainActivity, and requireContext throws once the fragment is detached.
     */
    class RewindAction(private val fragment: RemoteFragment) : () -> Unit
    {
        override fun invoke()    {
            (fragment.activity as MainActivity).logFirebaseEvent("ctr_reward")
            fragment.viewModel.subscribeEvent(
                41,
                fragment.requireContext(),
                fragment. uiUpdater
            )
        }
    }

    /**
     * Same pattern as RewindAction, with code 39 and its own event name.
     */
    class PlayAction(private val fragment: RemoteFragment) : () -> Unit {
        override fun invoke()    {
            (fragment.activity as MainActivity).logFirebaseEvent("ctr_play")
            fragment.viewModel.subscribeEvent(
                39,
                fragment.requireContext(),
                fragment. uiUpdater
            )
        }
    }

    /**
     * Same pattern, with code 40.
     */
    class ForwardAction(private val fragment: RemoteFragment) : () -> Unit {
        override fun invoke()    {
            (fragment.activity as MainActivity).logFirebaseEvent("ctr_forward")
            fragment.viewModel.subscribeEvent(
                40,
                fragment.requireContext(),
                fragment. uiUpdater
            )
        }
    }

    class KeyboardAction(private val fragment: RemoteFragment) : () -> Unit {
        override fun invoke() {
            // Rechecked on every tap, so a purchase made after the screen opened takes effect
            // without rebuilding the view.
            val isPurchased =
                getBoolean("is_inapp_purchased") == true || getBoolean("is_sub_purchased") == true
            if (isPurchased) {
                (fragment.activity as MainActivity).logFirebaseEvent("ctr_keyboard")
                // The dialog is built only while a context exists, and its send and text-change
                // callbacks are the last two action classes of this file.
                fragment.context?.let {
                    DialogSendText(
                        context = it,
                        textTitle = fragment.requireContext().resources.getString(R.string.dialog_title_send_text),
                        textOK = fragment.requireContext().resources.getString(R.string.dialog_btn_send_text),
                        sendTextAction = SendTextAction(fragment),
                        textChangeAction = TextChangeAction(fragment)
                    )
                }

            } else {
                (fragment.activity as MainActivity).logEventAndOpenAds("control_keyboard_remove_ads")
            }

        }
    }

    /**
     * Same pattern as the media buttons, with code 33.
     */
    class InfoAction(private val fragment: RemoteFragment) : () -> Unit {
        override fun invoke()    {
            (fragment.activity as MainActivity).logFirebaseEvent("ctr_info")
            fragment.viewModel.subscribeEvent(
                33,
                fragment.requireContext(),
                fragment. uiUpdater
            )
        }
    }

    /**
     * This class and KeyCode6Action send their bare code without logging an analytics event.
     */
    class KeyCode34Action(private val fragment: RemoteFragment) : () -> Unit
    {
        override fun invoke()    {
            fragment.viewModel.subscribeEvent(
                34,
                fragment.requireContext(),
                fragment. uiUpdater
            )
        }
    }

    class KeyCode6Action(private val fragment: RemoteFragment) : () -> Unit
    {
        override fun invoke()    {
            fragment.viewModel.subscribeEvent(
                6,
                fragment.requireContext(),
                fragment. uiUpdater
            )
        }
    }

    /**
     * Search sends code 38 after logging, and it does not pass through requireConnection.
     */
    class SearchAction(private val fragment: RemoteFragment) : () -> Unit {
        override fun invoke()    {
            (fragment.activity as MainActivity).logFirebaseEvent("ctr_search")
            fragment.viewModel.subscribeEvent(
                38,
                fragment.requireContext(),
                fragment.uiUpdater
            )
        }
    }

    /**
     * Sends through setDirection instead of subscribeEvent. The direction pad's listener hands its
     * value straight in as the Direction.
     */
    class DirectionAction(private val direction: Direction, private val fragment: RemoteFragment) : () -> Unit {
        override fun invoke() {
            fragment.viewModel.setDirection(direction, fragment.requireContext(), fragment.uiUpdater)
        }
    }

    /** A touchpad gesture, sent as the direction-pad key it stands for. */
    class RemoteEventAction(private val direction: Direction, private val fragment: RemoteFragment) : () -> Unit {
        override fun invoke() {
            fragment.viewModel.setDirection(direction, fragment.requireContext(), fragment.uiUpdater)
        }
    }

    /** Opens the numpad panel. */
    class ExtraAction(private val fragment: RemoteFragment) : () -> Unit {
        override fun invoke() {
            // Only changes visibility, but the numpad button opens it through requireConnection,
            // so the panel stays shut while disconnected.
            fragment.binding.layoutNumpad.visibility = View.VISIBLE
        }
    }

    /** Closes the numpad panel. */
    class CloseAction(private val fragment: RemoteFragment) : () -> Unit {
        override fun invoke() {
            fragment.binding.layoutNumpad.visibility = View.GONE
        }
    }

    /** Types the text of the keyboard dialog on the TV. */
    class SendTextAction(private val fragment: RemoteFragment) : (String) -> Unit {
        override fun invoke(text: String) {
            // If there is no connected device, or it lacks the FireTVService capability, the chain
            // stops at null and the text is silently dropped. Otherwise the result comes back
            // through ResponseCallbackAdapter, which wraps uiUpdater.
            RemoteManager.PROVIDER.get(fragment.requireContext()).connectedDevice
                ?.getCapability(FireTVService::class.java)
                ?.sendText(text, ResponseCallbackAdapter(fragment.uiUpdater))
        }
    }

    /** Follows the text of the keyboard dialog as it is typed. */
    class TextChangeAction(private val fragment: RemoteFragment) : (String) -> Unit {
        /**
         * Only logs each change; nothing is sent to the device until SendTextAction runs.
         */
        override fun invoke(text: String) {
            Logger.log("xxx keyboard text $text")
        }
    }
}
