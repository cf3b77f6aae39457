/*
 * Binds the connect screen: a toolbar pulled in from toolbar_layout, the device list with its
 * swipe refresh, the Wi-Fi and searching panels, the rescan, help and add buttons, four
 * app-promotion buttons and a banner ad. The public constructor gathers views into slots through
 * mapBindings, using the include table and the id table. The private constructor casts each slot
 * into its field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.mirotor.remotefiretv.R;

/** Binding of activity_connect, the connect screen: the toolbar, the TV list and its states, the buttons, the banner. */
public final class ActivityConnectBinding extends ViewDataBinding {
    /**
     * setIncludes below records that toolbar_layout is included under index 0 and bound into slot
     * 1, which the constructor reads as a ToolbarLayoutBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds.put(R.id.recycler_devices, 2);
        sViewsWithIds.put(R.id.btn_ads_samsung, 3);
        sViewsWithIds.put(R.id.btn_ads_android, 4);
        sViewsWithIds.put(R.id.btn_ads_chromecast, 5);
        sViewsWithIds.put(R.id.btn_ads_roku, 6);
        sViewsWithIds.put(R.id.ad_view, 7);
        sViewsWithIds.put(R.id.btn_rescan, 8);
        sViewsWithIds.put(R.id.btn_help, 9);
        sViewsWithIds.put(R.id.btn_add_device, 10);
        sViewsWithIds.put(R.id.swipe_refresh, 11);
        sViewsWithIds.put(R.id.layout_wifi_not_connected, 12);
        sViewsWithIds.put(R.id.layout_searching, 13);
        sViewsWithIds.put(R.id.tv_wifi_name, 14);
    }

    public final ToolbarLayoutBinding toolbarLayout;
    public final RecyclerView recyclerDevices;
    public final Button btnAdsSamsung;
    public final Button btnAdsAndroid;
    public final Button btnAdsChromecast;
    public final Button btnAdsRoku;
    public final AdView adView;
    public final Button btnRescan;
    public final Button btnHelp;
    public final Button btnAddDevice;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout layoutWifiNotConnected;
    public final LinearLayout layoutSearching;
    public final TextView tvWifiName;

    public ActivityConnectBinding(DataBindingComponent component, View view) {
        // The 15 slots passed cover indices 0 to 14. Slots 2 to 14 come from sViewsWithIds and
        // slot 1 comes from the include, so a new view needs a table entry, a larger count and a
        // new cast.
        this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private ActivityConnectBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Slot 1 holds the include's own binding object, not a View, which is why it is cast to
        // ToolbarLayoutBinding.
        toolbarLayout = (ToolbarLayoutBinding) views[1];
        recyclerDevices = (RecyclerView) views[2];
        btnAdsSamsung = (Button) views[3];
        btnAdsAndroid = (Button) views[4];
        btnAdsChromecast = (Button) views[5];
        btnAdsRoku = (Button) views[6];
        adView = (AdView) views[7];
        btnRescan = (Button) views[8];
        btnHelp = (Button) views[9];
        btnAddDevice = (Button) views[10];
        swipeRefresh = (SwipeRefreshLayout) views[11];
        layoutWifiNotConnected = (LinearLayout) views[12];
        layoutSearching = (LinearLayout) views[13];
        tvWifiName = (TextView) views[14];
        view.setTag(R.id.dataBinding, this);
    }
}
