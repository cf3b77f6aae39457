/*
 * Scans the local network for TV devices, lists them and drives the connect flow. A connectivity
 * broadcast receiver starts a scan when wifi comes up, and when wifi drops it stops the scan and
 * shows a no-wifi panel. startSearch shows the searching panel, asks RemoteManager to search and
 * posts a timeout whose delay depends on the attempt. Results come back through connectListener,
 * which cancels pending timeouts, fills the adapter and logs analytics. A pairing request opens a
 * code dialog, a failure shows a reused fail dialog, and success finishes the activity; onDestroy
 * undoes what setupViews registered.
 */
package com.mirotor.remotefiretv.screen.connect

import android.Manifest
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator

import com.connectsdk.device.ConnectableDevice
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.mirotor.remotefiretv.R

import unnamed.AdsAndroidAction
import unnamed.AdsChromecastAction
import unnamed.AdsRokuAction
import unnamed.AdsSamsungAction
import unnamed.BannerAdListener
import unnamed.BaseActivity
import unnamed.ClickHandler
import unnamed.ActivityConnectBinding
import unnamed.ConsentListener
import unnamed.ConsentManager
import unnamed.DeviceConnectState
import unnamed.DeviceListAdapter
import unnamed.DeviceRemoveAction
import unnamed.DeviceSelectAction
import unnamed.DialogClickListener
import unnamed.DialogConnectFailBinding
import unnamed.DialogInputCodeBinding
import unnamed.EditorActionListener
import unnamed.FeedbackUtils
import unnamed.Logger
import unnamed.NavClickListener
import unnamed.OkClickListener
import unnamed.PrefsHolder
import unnamed.RefreshListener
import unnamed.RemoteManager
import unnamed.RetryClickAction
import unnamed.SearchTimeoutRunnable
import unnamed.ToolbarClickListener
import unnamed.ViewClickDispatcher
import unnamed.WifiBroadcastReceiver
import unnamed.isWifiConnected

/**
 * Implements BannerAdListener.EventSink so the banner listener can send ad events to Firebase
 * through logEvent.
 */
class ActivityConnectDevices : BaseActivity<ActivityConnectBinding>(), BannerAdListener.EventSink {
    override fun getLayoutId() = R.layout.activity_connect
    var adapter: DeviceListAdapter? = null

    /**
     * Read only by showConnectFailDialog, which logs the device's friendly name; when it is null,
     * the event carries a null model value.
     */
    var selectedDevice: DeviceConnectState? = null
    /**
     * A first scan resets this to 0 and each retry raises it by one. startSearch picks the timeout
     * from it, and onDevicesListed picks the success event from it.
     */
    var retryCount = 0
    /**
     * startSearch sets this and stopSearch clears it. The wifi receiver checks it so it neither
     * starts a second scan nor stops one that is not running.
     */
    var isSearching = false
    var connectFailDialog: AlertDialog? = null
    var connectFailBinding: DialogConnectFailBinding? = null
    /**
     * Each full listing replaces this list, and onDevicesUpdated appends to it as is.
     */
    var deviceList: MutableList<DeviceConnectState> = mutableListOf()
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Both handlers run on the main thread. removeCallbacksAndMessages(null) drops every pending
     * task on a handler, so clearing one never touches the other's tasks.
     */
    val searchHandler = Handler(Looper.getMainLooper())
    val dialogHandler = Handler(Looper.getMainLooper())

    /**
     * The receiver can fire soon after registration, while setupViews has already started a scan;
     * the isSearching check keeps a second scan from starting then.
     */
    val wifiReceiver: WifiBroadcastReceiver =
        WifiBroadcastReceiver { isConnected: Boolean ->
            Logger.log("xxx WifiBroadcastReceiver is Wifi connect: $isConnected")
            Logger.log("xxx WifiBroadcastReceiver isSearching: $isSearching")
            if (isConnected) {
                if (!isSearching) {
                    startSearch(true)
                }
            } else {
                if (isSearching) {
                    stopSearch()
                }
                updateDisplayWifiNotConnect()
            }
        }

    override fun hasActionBar(): Boolean {
        return false
    }

    override fun onPostCreate() {
    }

    /**
     * Order matters: the listener is attached before any search so no result is missed. Analytics
     * is set up before the first event is logged, and the fail dialog is built before any failure
     * can show it.
     */
    override fun setupViews() {
        RemoteManager.getInstance(this).listener = connectListener

        registerReceiver(wifiReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        ConsentManager.getInstance().initialize(this, ConsentListener())

        setupDialogConnectFail()

        val connectedDeviceId = RemoteManager.getInstance(this).connectedDevice?.id

        // The adapter gets the currently connected device's id, which is null when nothing is
        // connected.
        adapter = DeviceListAdapter(connectedDeviceId, DeviceSelectAction(this), DeviceRemoveAction(this))

        // The cast relies on the default animator being a SimpleItemAnimator. Once the animator is
        // removed, the clear-and-resubmit in connectListener redraws rows without change
        // animations.
        val itemAnimator = dataBing.recyclerDevices.getItemAnimator() as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        dataBing.recyclerDevices.setItemAnimator(null)

        dataBing.recyclerDevices.adapter = adapter

        dataBing.toolbarLayout.imgBack.setImageResource(R.drawable.ic_fire_back)

        FeedbackUtils.setSafeClickListener(dataBing.btnAdsSamsung, AdsSamsungAction(this))
        FeedbackUtils.setSafeClickListener(dataBing.btnAdsAndroid, AdsAndroidAction(this))
        FeedbackUtils.setSafeClickListener(dataBing.btnAdsChromecast, AdsChromecastAction(this))
        FeedbackUtils.setSafeClickListener(dataBing.btnAdsRoku, AdsRokuAction(this))

        Logger.log("xxx isWifi Available " + isWifiConnected(this))

        // With no wifi at startup nothing is scanned here; the receiver starts the first scan once
        // wifi connects.
        if (isWifiConnected(this)) {
            startSearch(true)
        }

        // Either purchase flag hides the banner. If PrefsHolder.prefs is null, both checks are
        // false and the ad is loaded.
        val isBought = PrefsHolder.prefs?.getBoolean("is_inapp_purchased", false) == true ||
            PrefsHolder.prefs?.getBoolean("is_sub_purchased", false) == true
        if (isBought) {
            dataBing.adView.setVisibility(View.GONE)
        } else {
            dataBing.adView.setVisibility(View.VISIBLE)
            val adRequest = AdRequest.Builder().build()
            dataBing.adView.loadAd(adRequest)
            dataBing.adView.setAdListener(BannerAdListener(this))
            logFirebaseEvent("ads_banner_request")
        }
    }

    override fun setupListeners() {
        dataBing.toolbarLayout.btnBack.setOnClickListener(ToolbarClickListener(this, 2))
        // Rescan and add-device use the same dispatcher with the same code.
        dataBing.btnRescan.setOnClickListener(ViewClickDispatcher(2, this))
        dataBing.btnHelp.setOnClickListener(ClickHandler(1, this))
        dataBing.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        dataBing.btnAddDevice.setOnClickListener(ViewClickDispatcher(2, this))
    }

    /**
     * The dialog is built once and reused by showConnectFailDialog. Because it is not cancelable,
     * back presses and outside taps do not close it.
     */
    private fun setupDialogConnectFail() {
        Logger.log("xxx setupDialogConnectFail")
        connectFailBinding = DialogConnectFailBinding.inflate(LayoutInflater.from(this))
        val builder = AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
        connectFailDialog = builder.create()
        connectFailDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        connectFailDialog?.setView(connectFailBinding?.root)
        connectFailDialog?.setCancelable(false)

        connectFailBinding?.agree?.setOnClickListener(NavClickListener(2, this))
    }

    /**
     * The delay comes from prefs, with a fallback only if prefs is null. A first scan (isOrg true)
     * sets retryCount to 0 and uses scan_timeout_turn_1, default 6000 ms. The first retry sets it
     * to 1 and uses turn_2, default 8000 ms. Each later retry (2, 3, …) uses turn_3, default 6000
     * ms.
     */
    fun startSearch(isOrg: Boolean) {
        var delay: Long

        Logger.log("xxx actionSearchDevices: org = $isOrg, retry = $retryCount")

        if (isOrg) {
            retryCount = 0
            delay = PrefsHolder.prefs?.getLong("scan_timeout_turn_1", 6000L) ?: 6000L
            logFirebaseEvent("scan_request_org")
        } else {
            retryCount += 1
            if (retryCount == 1) {
                delay = PrefsHolder.prefs?.getLong("scan_timeout_turn_2", 8000L) ?: 8000L
                logFirebaseEvent("scan_request_retry_1")
            } else {
                delay = PrefsHolder.prefs?.getLong("scan_timeout_turn_3", 6000L) ?: 6000L
                logFirebaseEvent("scan_request_retry_2")
            }
        }

        updateUIDisplaySearching()
        RemoteManager.getInstance(this).searchDevices()

        isSearching = true

        // The timeout runs after the delay unless updateListDisplay or stopSearch clears
        // searchHandler first; it is told whether this was a first scan.
        searchHandler.postDelayed(SearchTimeoutRunnable(this, isOrg), delay)
    }

    /**
     * Clears both handlers, so neither a scan timeout nor a queued dialog task runs after a stop.
     */
    fun stopSearch() {
        Logger.log("actionStopSearch")
        RemoteManager.getInstance(this).stopSearchDevice()
        searchHandler.removeCallbacksAndMessages(null)
        dialogHandler.removeCallbacksAndMessages(null)
        isSearching = false
    }

    /**
     * Depends on firebaseAnalytics being set in setupViews; calling it earlier throws because the
     * property is lateinit.
     */
    fun logFirebaseEvent(event: String) {
        firebaseAnalytics.logEvent(event, Bundle())
    }

    override fun logEvent(eventName: String) = logFirebaseEvent(eventName)

    val connectListener: RemoteManager.DeviceListener =
        object : RemoteManager.DeviceListener {
            // After a successful connect the screen closes, and onDestroy then detaches this
            // listener.
            override fun onDeviceReady2(device: ConnectableDevice) {
                Logger.log("onConnectSuccess service: " + device.friendlyName)
                val bundle = Bundle()
                bundle.putString("connect_request_success_model", device.friendlyName)
                firebaseAnalytics.logEvent("connect_request_success", bundle)
                finish()
            }

            override fun onPairingRequired2(device: ConnectableDevice?) {
                Logger.log("onReceiveToken")
                // Drops pending dialog tasks so none of them runs while the code dialog is open.
                dialogHandler.removeCallbacksAndMessages(null)
                showInputDialog(device)
            }

            override fun onConnectionFailed2(device: ConnectableDevice?, msg: String?) {
                Logger.log("onConnectFailure: " + device?.friendlyName + ", " + msg)
                // runOnUiThread runs the block at once on the main thread and posts it from any
                // other thread. The dialog is therefore always touched on the UI thread.
                runOnUiThread { showConnectFailDialog(msg) }
            }

            override fun onDevicesListed(objects: java.util.ArrayList<DeviceConnectState>) {
                Logger.log("onNewService service: $objects")
                // Switching to the list panel also clears searchHandler, which cancels the pending
                // scan timeout.
                updateListDisplay()
                deviceList = objects.toMutableList()
                Logger.log("listDevices: $deviceList")
                // Submitting null first makes the adapter drop its old items, so the new list is
                // shown in full even when the same list instance is submitted again.
                adapter?.submitList(null)
                adapter?.submitList(objects)
                // The count of successful scans is kept across launches, and commit writes it
                // synchronously.
                val scanSuccessCount: Int = PrefsHolder.prefs?.getInt("no_scan_success", 0) ?: 0
                PrefsHolder.editor?.putInt("no_scan_success", scanSuccessCount + 1)?.commit()
                // The event follows the attempt count: 1 gives retry_1, 2 gives retry_2, and any
                // other value gives org. That includes 0 and counts of 3 or more.
                when (retryCount) {
                    1 -> logFirebaseEvent("scan_request_success_retry_1")
                    2 -> logFirebaseEvent("scan_request_success_retry_2")
                    else -> logFirebaseEvent("scan_request_success_org")
                }
            }

            override fun onDevicesUpdated(objects: java.util.ArrayList<DeviceConnectState>) {
                Logger.log("xxx onListDeviceConnected service: $objects")
                // An empty update leaves both the list and the panels as they are.
                if (objects.isNotEmpty()) {
                    updateListDisplay()
                    deviceList.addAll(objects)
                    Logger.log("xxx onListDeviceConnected service: $deviceList")
                    adapter?.submitList(null)
                    // deviceList is the same instance on every update, which is why the null
                    // submission above is needed for the adapter to notice appended items.
                    adapter?.submitList(deviceList)
                }
            }
        }

    /**
     * A new dialog is built for each pairing request. The OK button and the keyboard action get
     * the same dialog, device and binding, so both read the entered code the same way.
     */
    private fun showInputDialog(device: ConnectableDevice?) {
        val dialogTv = LayoutInflater.from(this).inflate(R.layout.dialog_input_code, null, false)
        val layoutBinding = DialogInputCodeBinding.bind(dialogTv)

        val dialogBuilder = AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(dialogTv)
        dialog.setCancelable(false)

        layoutBinding.btnOk.setOnClickListener(OkClickListener(dialog, device, layoutBinding, this))
        layoutBinding.etName.setOnEditorActionListener(
            EditorActionListener(
                dialog,
                device,
                layoutBinding,
                this
            )
        )
        layoutBinding.btnCancel.setOnClickListener(DialogClickListener(0, dialog, this))

        dialog.show()
    }

    /**
     * Hides every other panel and the toolbar progress, so only the no-wifi notice shows; it also
     * logs a no-wifi scan event.
     */
    private fun updateDisplayWifiNotConnect() {
        Logger.log("updateDisplayWifiNotConnect")
        dataBing.layoutWifiNotConnected.setVisibility(View.VISIBLE)
        dataBing.recyclerDevices.setVisibility(View.GONE)
        dataBing.layoutSearching.setVisibility(View.GONE)
        dataBing.swipeRefresh.setVisibility(View.GONE)

        dataBing.toolbarLayout.progressSearch.setVisibility(View.GONE)
        logFirebaseEvent("scan_request_no_wifi")
    }

    private fun updateUIDisplaySearching() {
        Logger.log("xxx updateUIDisplaySearching")
        dataBing.swipeRefresh.setVisibility(View.GONE)
        dataBing.layoutSearching.setVisibility(View.VISIBLE)
        dataBing.layoutWifiNotConnected.setVisibility(View.GONE)
        dataBing.recyclerDevices.setVisibility(View.GONE)

        dataBing.toolbarLayout.progressSearch.setVisibility(View.GONE)

        val perm = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Without fine location permission the SSID is not read at all and the name line stays
        // hidden.
        if (perm == PackageManager.PERMISSION_GRANTED) {
            val wifiManager = getSystemService(WIFI_SERVICE) as WifiManager
            val wifiInfo: WifiInfo? = wifiManager.getConnectionInfo()
            Logger.log("getWifiSSID: " + wifiInfo?.ssid + ", " + wifiInfo?.networkId)
            var ssid = ""
            // Quotes are stripped only when networkId is not -1. For example, "\"HomeNet\""
            // becomes HomeNet, which goes into R.string.wifi_connect_name. Otherwise the raw ssid
            // is used, or an empty string if wifiInfo is null.
            if (wifiInfo != null && wifiInfo.networkId != -1) ssid =
                wifiInfo.ssid.replace("\"", "") else ssid = wifiInfo?.ssid ?: ""
            // The platform returns "<unknown ssid>" when it cannot report a name, so that value
            // hides the line just as an empty name does.
            if (ssid.isEmpty() || ssid.contains("unknown ssid")) {
                dataBing.tvWifiName.setVisibility(View.GONE)
            } else {
                dataBing.tvWifiName.setVisibility(View.VISIBLE)
                dataBing.tvWifiName.setText(
                    getString(
                        R.string.wifi_connect_name,
                        ssid
                    )
                )
            }
        } else {
            dataBing.tvWifiName.setVisibility(View.GONE)
        }
    }

    /**
     * This is the one place where results end the scan timeout: it clears searchHandler and
     * dialogHandler as it shows the list.
     */
    private fun updateListDisplay() {
        Logger.log("xxx updateListDisplay")
        dataBing.recyclerDevices.setVisibility(View.VISIBLE)
        dataBing.swipeRefresh.setVisibility(View.GONE)
        dataBing.layoutSearching.setVisibility(View.GONE)
        dataBing.layoutWifiNotConnected.setVisibility(View.GONE)
        dataBing.toolbarLayout.progressSearch.setVisibility(View.GONE)
        searchHandler.removeCallbacksAndMessages(null)
        dialogHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The fail dialog is dismissed and dropped, the scan is stopped and the receiver is
     * unregistered. Detaching the listener means later RemoteManager callbacks no longer reach
     * this closed activity.
     */
    override fun onDestroy() {
        Logger.log("onDestroy")
        super.onDestroy()
        if (connectFailDialog != null) {
            connectFailDialog!!.dismiss()
        }
        connectFailDialog = null
        stopSearch()
        unregisterReceiver(wifiReceiver)
        RemoteManager.getInstance(this).listener = null
        RemoteManager.getInstance(this).stopSearchDevice()
    }

    override fun onResume() {
        super.onResume()
        // The "wifi not connected" notice is hidden only while wifi is connected
        val view: View = dataBing.layoutWifiNotConnected
        val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 29 and later, the active network's capabilities decide the result, and a missing
        // network counts as not connected. Older versions ask for the wifi NetworkInfo and check
        // isConnected.
        val isWifiConnected = if (Build.VERSION.SDK_INT >= 29) {
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
            val networkInfo: NetworkInfo? = connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            networkInfo != null && networkInfo.isConnected
        }
        // Only the notice is toggled here; scans are still started and stopped by the receiver.
        view.setVisibility(if (isWifiConnected) View.GONE else View.VISIBLE)
    }

    /**
     * Any copy already on screen is dismissed before the reused dialog is shown again. The
     * message, the button text and the retry action are set anew on each call, and each binding
     * step is skipped if the binding is null.
     */
    fun showConnectFailDialog(msg: String?) {
        Logger.log("showDialogConnectFail: " + msg + ", " + selectedDevice?.device?.friendlyName)
        dialogHandler.removeCallbacksAndMessages(null)
        if (connectFailDialog != null && connectFailDialog!!.isShowing) {
            connectFailDialog!!.dismiss()
        }
        val bundle = Bundle()
        bundle.putString("connect_request_fail_model", selectedDevice?.device?.friendlyName)
        firebaseAnalytics.logEvent("connect_request_fail", bundle)
        if (connectFailBinding != null) {
            connectFailBinding!!.failMsg.setText(R.string.toast_connect_fail_content)
        }
        if (connectFailBinding != null) {
            connectFailBinding!!.icHelp.setText(R.string.browser_dialog_remind_ok)
        }
        if (connectFailBinding != null) {
            FeedbackUtils.setSafeClickListener(
                connectFailBinding!!.icHelp,
                RetryClickAction(this)
            )
        }
        if (connectFailDialog != null) {
            connectFailDialog!!.show()
        }
    }
}
