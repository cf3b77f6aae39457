/*
 * Resolves a layout resource id plus its inflated root view to the matching ViewDataBinding
 * subclass for twenty-four layouts. A static SparseIntArray maps each R.layout id to a private
 * constant from 1 to 24; getDataBinder switches on that constant, requires the root tag to equal
 * that layout's exact "layout/<name>_0" string, and constructs the binding from the component and
 * view. Unknown ids yield null; a known layout with a missing or mismatched tag throws. The
 * multi-view overload only checks the first view's tag and never builds a binding.
 */
package com.mirotor.remotefiretv;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.ViewDataBinding;
import unnamed.SubscriptionDialogBinding;
import unnamed.ActivityBrowserBinding;
import unnamed.ActivityConnectBinding;
import unnamed.ActivityEmptyScreenBinding;
import unnamed.ActivityImageRemoteCastingBinding;
import unnamed.ActivityMainBinding;
import unnamed.MediaCastBinding;
import unnamed.VideoRemoteCastingBinding;
import unnamed.AppsFragmentBinding;
import unnamed.CastFragmentBinding;
import unnamed.DialogConfirmExitBrowserBinding;
import unnamed.DialogConfirmPairTvBinding;
import unnamed.ConfirmationDialogBinding;
import unnamed.DialogRemindDeleteBrowserBinding;
import unnamed.FragmentBrowserHomeBinding;
import unnamed.FragmentWebBrowserBinding;
import unnamed.FragmentMediaCastBinding;
import unnamed.LayoutRemoteNumpadBinding;
import unnamed.MirrorFragmentBinding;
import unnamed.NumpadButtonViewBinding;
import unnamed.RemoteFragmentBinding;
import unnamed.SettingsFragmentBinding;
import unnamed.SplashScreenActivityBinding;
import unnamed.ToolbarLayoutBinding;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Constants start at 1, not 0, because SparseIntArray.get returns 0 for an absent key; 0
     * therefore means the layout is not handled here, and both getDataBinder overloads test for a
     * value above 0. This one is paired with SubscriptionDialogBinding, not a binding named after
     * the layout.
     */
    private static final int LAYOUT_ACTIVITYADSLAYOUT = 1;

    private static final int LAYOUT_ACTIVITYBROWERLAYOUT = 2;

    private static final int LAYOUT_ACTIVITYCONNECT = 3;

    private static final int LAYOUT_ACTIVITYEMPTYSCREEN = 4;

    private static final int LAYOUT_ACTIVITYIMAGEREMOTECASTING = 5;

    private static final int LAYOUT_ACTIVITYMAIN = 6;

    /**
     * Paired with MediaCastBinding; the separate fragment_media_cast layout uses
     * FragmentMediaCastBinding.
     */
    private static final int LAYOUT_ACTIVITYMEDIACAST = 7;

    private static final int LAYOUT_ACTIVITYVIDEOREMOTECASTING = 8;

    private static final int LAYOUT_APPSFRAGMENT = 9;

    private static final int LAYOUT_CASTFRAGMENT = 10;

    private static final int LAYOUT_DIALOGCONFIRMEXITBROWSER = 11;

    private static final int LAYOUT_DIALOGCONFIRMPAIRTV = 12;

    /**
     * Paired with ConfirmationDialogBinding in getDataBinder, so here the binding class name does
     * not follow the layout name.
     */
    private static final int LAYOUT_DIALOGPERMISSIONALARM = 13;

    private static final int LAYOUT_DIALOGREMINDDELETEBROWSER = 14;

    private static final int LAYOUT_FRAGMENTBROWSERHOME = 15;

    /**
     * Paired with FragmentWebBrowserBinding, whose word order differs from the layout name
     * fragment_browser_web.
     */
    private static final int LAYOUT_FRAGMENTBROWSERWEB = 16;

    private static final int LAYOUT_FRAGMENTMEDIACAST = 17;

    private static final int LAYOUT_LAYOUTREMOTENUMPAD = 18;

    private static final int LAYOUT_MIRRORFRAGMENT = 19;

    private static final int LAYOUT_NUMPADBUTTONVIEW = 20;

    private static final int LAYOUT_REMOTEFRAGMENT = 21;

    private static final int LAYOUT_SETTINGSFRAGMENT = 22;

    private static final int LAYOUT_SPLASHSCREENACTIVITY = 23;

    private static final int LAYOUT_TOOLBARLAYOUT = 24;

    /**
     * Keyed by R.layout ids and valued by the constants above; capacity 24 equals the number of
     * puts below, so the array need not grow while the class initializes. Any later put would
     * change which layouts getDataBinder recognizes.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

    static {
        // Runs once when the class is initialized, before any getDataBinder call can read the
        // table; each of the 24 constants is put exactly once, each against a different layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.activity_ads_layout, LAYOUT_ACTIVITYADSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.activity_brower_layout, LAYOUT_ACTIVITYBROWERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.activity_connect, LAYOUT_ACTIVITYCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.activity_empty_screen, LAYOUT_ACTIVITYEMPTYSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.activity_image_remote_casting, LAYOUT_ACTIVITYIMAGEREMOTECASTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.activity_media_cast, LAYOUT_ACTIVITYMEDIACAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.activity_video_remote_casting, LAYOUT_ACTIVITYVIDEOREMOTECASTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.apps_fragment, LAYOUT_APPSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.cast_fragment, LAYOUT_CASTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.dialog_confirm_exit_browser, LAYOUT_DIALOGCONFIRMEXITBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.dialog_confirm_pair_tv, LAYOUT_DIALOGCONFIRMPAIRTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.dialog_permission_alarm, LAYOUT_DIALOGPERMISSIONALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.dialog_remind_delete_browser, LAYOUT_DIALOGREMINDDELETEBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.fragment_browser_home, LAYOUT_FRAGMENTBROWSERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.fragment_browser_web, LAYOUT_FRAGMENTBROWSERWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.fragment_media_cast, LAYOUT_FRAGMENTMEDIACAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.layout_remote_numpad, LAYOUT_LAYOUTREMOTENUMPAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.mirror_fragment, LAYOUT_MIRRORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.numpad_button_view, LAYOUT_NUMPADBUTTONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.remote_fragment, LAYOUT_REMOTEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.splash_screen_activity, LAYOUT_SPLASHSCREENACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirotor.remotefiretv.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    }

    /**
     * Each call builds a new one-element list holding a new androidx.databinding base-adapters
     * mapper; nothing is cached between calls.
     */
    @Override
    public final List<DataBinderMapper> getDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: for R.layout.cast_fragment the lookup gives 10, the view's tag must be
     * "layout/cast_fragment_0", and a CastFragmentBinding is returned; an id not in the table
     * gives 0 and falls through to null without touching the view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The lookup returns 0 when layoutId was never put, so an unknown id raises no exception
        // here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, and a null tag fails here with
            // RuntimeException before any per-layout comparison, so it is reported the same way
            // for all 24 layouts.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Table values are exactly 1 to 24 and each has a case, so for a known layout every
            // path either returns a binding or throws and none reaches the final return null; a
            // constant added to the table without a case here would skip the switch and return
            // null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADSLAYOUT: {
                    // equals is called on the literal, so a tag of another type simply compares
                    // unequal and reaches the IllegalArgumentException rather than a
                    // ClassCastException; the match is exact and case-sensitive, suffix included.
                    if ("layout/activity_ads_layout_0".equals(tag)) {
                        // The tag test uses the layout name while the binding built is
                        // SubscriptionDialogBinding.
                        return new SubscriptionDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ads_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBROWERLAYOUT: {
                    if ("layout/activity_brower_layout_0".equals(tag)) {
                        // The tag spells the layout as activity_brower_layout, matching the
                        // resource name used in the static table, while the binding is
                        // ActivityBrowserBinding.
                        return new ActivityBrowserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_brower_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONNECT: {
                    if ("layout/activity_connect_0".equals(tag)) {
                        return new ActivityConnectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_connect is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEMPTYSCREEN: {
                    if ("layout/activity_empty_screen_0".equals(tag)) {
                        return new ActivityEmptyScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_empty_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEREMOTECASTING: {
                    if ("layout/activity_image_remote_casting_0".equals(tag)) {
                        return new ActivityImageRemoteCastingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_remote_casting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // Only a view tagged exactly "layout/activity_main_0" gets an
                        // ActivityMainBinding; "layout/activity_main_1", or "activity_main_0"
                        // without the prefix, reaches the throw below.
                        return new ActivityMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMEDIACAST: {
                    if ("layout/activity_media_cast_0".equals(tag)) {
                        return new MediaCastBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_media_cast is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOREMOTECASTING: {
                    if ("layout/activity_video_remote_casting_0".equals(tag)) {
                        return new VideoRemoteCastingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_remote_casting is invalid. Received: " + tag);
                }
                case  LAYOUT_APPSFRAGMENT: {
                    if ("layout/apps_fragment_0".equals(tag)) {
                        return new AppsFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for apps_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CASTFRAGMENT: {
                    if ("layout/cast_fragment_0".equals(tag)) {
                        return new CastFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cast_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRMEXITBROWSER: {
                    if ("layout/dialog_confirm_exit_browser_0".equals(tag)) {
                        return new DialogConfirmExitBrowserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_exit_browser is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRMPAIRTV: {
                    if ("layout/dialog_confirm_pair_tv_0".equals(tag)) {
                        return new DialogConfirmPairTvBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_pair_tv is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSIONALARM: {
                    if ("layout/dialog_permission_alarm_0".equals(tag)) {
                        return new ConfirmationDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission_alarm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREMINDDELETEBROWSER: {
                    if ("layout/dialog_remind_delete_browser_0".equals(tag)) {
                        return new DialogRemindDeleteBrowserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_remind_delete_browser is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBROWSERHOME: {
                    if ("layout/fragment_browser_home_0".equals(tag)) {
                        return new FragmentBrowserHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_browser_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBROWSERWEB: {
                    if ("layout/fragment_browser_web_0".equals(tag)) {
                        return new FragmentWebBrowserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_browser_web is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDIACAST: {
                    if ("layout/fragment_media_cast_0".equals(tag)) {
                        return new FragmentMediaCastBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_media_cast is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTREMOTENUMPAD: {
                    if ("layout/layout_remote_numpad_0".equals(tag)) {
                        // LayoutRemoteNumpadBinding and NumpadButtonViewBinding belong to separate
                        // layouts with separate tags, so a numpad button root cannot be bound as
                        // the numpad layout or the other way round.
                        return new LayoutRemoteNumpadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_remote_numpad is invalid. Received: " + tag);
                }
                case  LAYOUT_MIRRORFRAGMENT: {
                    if ("layout/mirror_fragment_0".equals(tag)) {
                        return new MirrorFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mirror_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_NUMPADBUTTONVIEW: {
                    if ("layout/numpad_button_view_0".equals(tag)) {
                        return new NumpadButtonViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for numpad_button_view is invalid. Received: " + tag);
                }
                case  LAYOUT_REMOTEFRAGMENT: {
                    if ("layout/remote_fragment_0".equals(tag)) {
                        return new RemoteFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSFRAGMENT: {
                    if ("layout/settings_fragment_0".equals(tag)) {
                        return new SettingsFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHSCREENACTIVITY: {
                    if ("layout/splash_screen_activity_0".equals(tag)) {
                        return new SplashScreenActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_screen_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARLAYOUT: {
                    if ("layout/toolbar_layout_0".equals(tag)) {
                        return new ToolbarLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from the table; null tells the caller this
        // mapper has no binding for it.
        return null;
    }

    /**
     * An empty array gives null before any lookup, so views[0] is never read out of bounds. For a
     * known layout the first view must still carry a tag, or a RuntimeException is thrown; the
     * other views are not inspected. Whenever it does not throw it returns null, since this method
     * constructs no binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read; its tag is checked for presence, not compared against any
            // layout string.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also returned for known layouts whose first view is tagged.
        return null;
    }
}
