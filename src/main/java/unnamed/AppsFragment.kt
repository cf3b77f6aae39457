package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.connectsdk.core.AppInfo
import com.connectsdk.service.FireTVService
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices
import kotlinx.coroutines.launch

/**
 * The apps tab: the apps installed on the connected TV (getListAppFromTv); a tap opens the app on
 * the TV. The header's right icon loads the list again.
 */
class AppsFragment : BaseFragment<AppsFragmentBinding>() {
    lateinit var pDialog: Dialog
    val handler = Handler(Looper.getMainLooper())
    var appAdapter: AppsAdapter? = null

    override fun getLayoutId(): Int = R.layout.apps_fragment

    override fun setupViews() {
        binding.header.tvTitle.setText(R.string.apps_title)
        binding.header.icBtnRight.setImageResource(R.drawable.ic_refresh)
        binding.header.btnRight.setSafeClickListener { loadApps(false) }
        pDialog = Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
    }

    override fun setupRecyclerView() {
        appAdapter = AppsAdapter(AppSelectedHandler(this))
        binding.rvApps.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvApps.adapter = appAdapter
    }

    override fun initData() {
        loadApps(true)
    }

    /** Without a connected TV the connect screen opens instead. */
    fun loadApps(showLoading: Boolean) {
        if (RemoteManager.PROVIDER[requireContext()].getConnectionStatus() != true) {
            startActivity(Intent(requireContext(), ActivityConnectDevices::class.java))
            return
        }
        binding.tvMessage.visibility = View.GONE
        if (showLoading) binding.loadingAnimation.visibility = View.VISIBLE
        lifecycleScope.launch { getListAppFromTv(this@AppsFragment, showLoading) }
    }

    override fun onRelease() {
        handler.removeCallbacksAndMessages(null)
        if (pDialog.isShowing) pDialog.dismiss()
    }
}

/** The list arrived: the loading animation or dialog goes. */
class AppListLoadedRunnable(private val fragment: AppsFragment, private val showLoading: Boolean) : Runnable {
    override fun run() {
        if (showLoading) {
            fragment.binding.loadingAnimation.cancelAnimation()
            fragment.binding.loadingAnimation.visibility = View.GONE
        } else {
            fragment.pDialog.dismiss()
        }
    }
}

/** Kind 2: the TV did not send its apps in time; the loading goes and a message says so. */
class AppListTimeoutRunnable(private val kind: Int, private val fragment: AppsFragment) : Runnable {
    override fun run() {
        Logger.log("xxx AppListTimeoutRunnable $kind: no app list")
        fragment.binding.loadingAnimation.cancelAnimation()
        fragment.binding.loadingAnimation.visibility = View.GONE
        if (fragment.pDialog.isShowing) fragment.pDialog.dismiss()
        fragment.binding.tvMessage.setText(R.string.apps_timeout)
        fragment.binding.tvMessage.visibility = View.VISIBLE
    }
}

/** A tapped app opens on the connected TV. */
class AppSelectedHandler(private val fragment: AppsFragment) : (AppInfo) -> Unit {
    override fun invoke(appInfo: AppInfo) {
        Logger.log("xxx launch app ${appInfo.id}")
        val manager = RemoteManager.PROVIDER[fragment.requireContext()]
        if (manager.getConnectionStatus() != true) {
            fragment.startActivity(Intent(fragment.requireContext(), ActivityConnectDevices::class.java))
            return
        }
        manager.connectedDevice?.getCapability(FireTVService::class.java)
            ?.launchApp(appInfo.id, ResponseCallbackAdapter { Logger.log("xxx app launched ${appInfo.id}") })
    }
}

/** A click on one row of the apps list. */
class AppClickListener(private val adapter: AppsAdapter, private val appInfo: AppInfo) : () -> Unit {
    override fun invoke() {
        adapter.onItemClick.invoke(appInfo)
    }
}
