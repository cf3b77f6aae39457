/*
 * Holds typed references to the views of the remote-control layout. The public constructor has
 * mapBindings return an array of 25 slots filled according to sViewsWithIds. The private
 * constructor then casts each slot into its field and finally tags the root view with this
 * binding. The numbers in the static table and the indices read in the constructor are what link
 * layout ids to fields, so they must change together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.customview.RemoteDirectionView;
import com.mirotor.remotefiretv.customview.RemoteNumpadView;

/** Binding of remote_fragment, the remote-control screen. */
public final class RemoteFragmentBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the array from mapBindings. The numbers run from 1 to 24
     * with none repeated, so no two views share a slot. Adding a view needs a new number here, a
     * larger size in the public constructor and a matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.direction_pad, 1);
        sViewsWithIds.put(R.id.touch_area, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.btn_connect, 5);
        sViewsWithIds.put(R.id.btn_settings, 6);
        sViewsWithIds.put(R.id.btn_extra, 7);
        sViewsWithIds.put(R.id.btn_key_code6, 8);
        sViewsWithIds.put(R.id.btn_play_pause, 9);
        sViewsWithIds.put(R.id.btn_remove_ads, 10);
        sViewsWithIds.put(R.id.btn_close, 11);
        sViewsWithIds.put(R.id.btn_info, 12);
        sViewsWithIds.put(R.id.btn_keyboard, 13);
        sViewsWithIds.put(R.id.btn_left, 14);
        sViewsWithIds.put(R.id.ad_placeholder, 15);
        sViewsWithIds.put(R.id.lottie_view, 16);
        sViewsWithIds.put(R.id.ad_banner, 17);
        sViewsWithIds.put(R.id.img_signal, 18);
        sViewsWithIds.put(R.id.img_tv_status, 19);
        sViewsWithIds.put(R.id.txt_device_name, 20);
        sViewsWithIds.put(R.id.btn_rewind, 21);
        sViewsWithIds.put(R.id.btn_forward, 22);
        sViewsWithIds.put(R.id.layout_numpad, 23);
        sViewsWithIds.put(R.id.numpad_view, 24);
    }

    public final RemoteDirectionView directionPad;
    public final TextView touchArea;
    public final AppCompatButton btnSearch;
    public final AppCompatButton btnMenu;
    public final LinearLayout btnConnect;
    public final ImageView btnSettings;
    public final AppCompatButton btnExtra;
    public final AppCompatButton btnKeyCode6;
    public final AppCompatButton btnPlayPause;
    public final AppCompatButton btnRemoveAds;
    public final AppCompatButton btnClose;
    public final AppCompatButton btnInfo;
    public final AppCompatButton btnKeyboard;
    public final FrameLayout btnLeft;
    public final FrameLayout adPlaceholder;
    public final LottieAnimationView lottieView;
    public final AdView adBanner;
    public final ImageView imgSignal;
    public final ImageView imgTvStatus;
    public final TextView txtDeviceName;
    public final AppCompatButton btnRewind;
    public final AppCompatButton btnForward;
    public final LinearLayout layoutNumpad;
    public final RemoteNumpadView numpadView;

    public RemoteFragmentBinding(DataBindingComponent component, View view) {
        // 25 is the highest slot number, 24, plus one; the constructor's read of views[24] needs
        // an array at least that long.
        this(component, view, mapBindings(component, view, 25, null, sViewsWithIds));
    }

    private RemoteFragmentBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Each cast must match the class that the layout uses for that id, or construction throws
        // ClassCastException. Slot 0 is not read by this binding.
        directionPad = (RemoteDirectionView) views[1];
        touchArea = (TextView) views[2];
        btnSearch = (AppCompatButton) views[3];
        btnMenu = (AppCompatButton) views[4];
        // btnConnect and btnLeft are layouts and btnSettings an image, not buttons: each field's
        // type follows the layout element, not the id's name.
        btnConnect = (LinearLayout) views[5];
        btnSettings = (ImageView) views[6];
        btnExtra = (AppCompatButton) views[7];
        btnKeyCode6 = (AppCompatButton) views[8];
        btnPlayPause = (AppCompatButton) views[9];
        btnRemoveAds = (AppCompatButton) views[10];
        btnClose = (AppCompatButton) views[11];
        btnInfo = (AppCompatButton) views[12];
        btnKeyboard = (AppCompatButton) views[13];
        btnLeft = (FrameLayout) views[14];
        adPlaceholder = (FrameLayout) views[15];
        lottieView = (LottieAnimationView) views[16];
        adBanner = (AdView) views[17];
        imgSignal = (ImageView) views[18];
        imgTvStatus = (ImageView) views[19];
        txtDeviceName = (TextView) views[20];
        btnRewind = (AppCompatButton) views[21];
        btnForward = (AppCompatButton) views[22];
        layoutNumpad = (LinearLayout) views[23];
        numpadView = (RemoteNumpadView) views[24];
        // Runs after every field is set; it stores this binding on the root view under
        // R.id.dataBinding, so code holding only the root can get it back with
        // getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding, this);
    }
}
