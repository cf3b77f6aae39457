/*
 * Holds typed references to the settings layout's views and to the binding of the toolbar layout
 * it includes. The public constructor has mapBindings fill a 16-slot array using both the include
 * table and the id table. The private constructor casts slot 1 to a ToolbarLayoutBinding and slots
 * 2 to 15 to views, then tags the root view with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.AdView;
import com.mirotor.remotefiretv.R;

/** Binding of settings_fragment, the settings screen: the toolbar, one row per setting or link, the banner. */
public final class SettingsFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers the include under slot 0, the root, with tag toolbar_layout. Its binding is
        // placed in slot 1, inflated from R.layout.toolbar_layout. The id table starts at 2 so
        // that it does not reuse slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds.put(R.id.btn_remove_ads, 2);
        sViewsWithIds.put(R.id.img_loading, 3);
        sViewsWithIds.put(R.id.btn_auto_connect, 4);
        sViewsWithIds.put(R.id.switch_auto_connect, 5);
        sViewsWithIds.put(R.id.btn_manage_sub, 6);
        sViewsWithIds.put(R.id.btn_rate_us, 7);
        sViewsWithIds.put(R.id.btn_contact_us, 8);
        sViewsWithIds.put(R.id.btn_privacy, 9);
        sViewsWithIds.put(R.id.btn_term_of_us, 10);
        sViewsWithIds.put(R.id.btn_ads_android, 11);
        sViewsWithIds.put(R.id.btn_ads_samsung, 12);
        sViewsWithIds.put(R.id.btn_ads_roku, 13);
        sViewsWithIds.put(R.id.btn_ads_chromecast, 14);
        sViewsWithIds.put(R.id.ad_view, 15);
    }

    public final ToolbarLayoutBinding toolbar;
    public final RelativeLayout btnRemoveAds;
    public final ImageView imgLoading;
    public final RelativeLayout btnAutoConnect;
    public final SwitchCompat switchAutoConnect;
    public final RelativeLayout btnManageSub;
    public final RelativeLayout btnRateUs;
    public final RelativeLayout btnContactUs;
    public final RelativeLayout btnPrivacy;
    public final RelativeLayout btnTermOfUs;
    public final RelativeLayout btnAdsAndroid;
    public final RelativeLayout btnAdsSamsung;
    public final RelativeLayout btnAdsRoku;
    public final RelativeLayout btnAdsChromecast;
    public final AdView adView;

    public SettingsFragmentBinding(DataBindingComponent component, View view) {
        // 16 is the highest slot number, 15 for ad_view, plus one.
        this(component, view, mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }

    private SettingsFragmentBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Slot 1 holds the included toolbar's binding, not a view. The toolbar's views are
        // therefore reached through it, for example toolbar.tvTitle.
        toolbar = (ToolbarLayoutBinding) views[1];
        btnRemoveAds = (RelativeLayout) views[2];
        imgLoading = (ImageView) views[3];
        btnAutoConnect = (RelativeLayout) views[4];
        // The auto-connect row and its switch are separate views, slots 4 and 5. A click on the
        // row and a change of the switch arrive on different objects.
        switchAutoConnect = (SwitchCompat) views[5];
        btnManageSub = (RelativeLayout) views[6];
        btnRateUs = (RelativeLayout) views[7];
        btnContactUs = (RelativeLayout) views[8];
        btnPrivacy = (RelativeLayout) views[9];
        btnTermOfUs = (RelativeLayout) views[10];
        btnAdsAndroid = (RelativeLayout) views[11];
        btnAdsSamsung = (RelativeLayout) views[12];
        btnAdsRoku = (RelativeLayout) views[13];
        btnAdsChromecast = (RelativeLayout) views[14];
        adView = (AdView) views[15];
        // Done last, after all fields are set; getTag(R.id.dataBinding) on the root returns this
        // binding.
        view.setTag(R.id.dataBinding, this);
    }
}
