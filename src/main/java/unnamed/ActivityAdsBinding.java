/*
 * Holds the views of the subscription screen that code reads: the back button, the three plan
 * buttons with their price and title texts, and the privacy and terms links. Subclasses pass every
 * view to the constructor except the two year texts, which the constructor looks up itself.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirotor.remotefiretv.R;

/** The views of activity_ads_layout, the subscription screen, that the screen reads. */
public abstract class ActivityAdsBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final RelativeLayout btnSubLifetime;
    public final RelativeLayout btnSubMonth;
    public final RelativeLayout btnSubYear;
    public final TextView lifetimePrice;
    public final TextView lifetimeTitle;
    public final TextView monthPrice;
    public final TextView tvPrivacy;
    public final TextView tvTerms;
    public final TextView tvYearSub;
    public final TextView tvYearSubTitle;
    public final TextView yearPrice;

    protected ActivityAdsBinding(Object component, View root, ImageView btnBack, RelativeLayout btnSubLifetime,
                                 RelativeLayout btnSubMonth, RelativeLayout btnSubYear, TextView lifetimePrice,
                                 TextView lifetimeTitle, TextView monthPrice, TextView tvPrivacy, TextView tvTerms,
                                 TextView yearPrice) {
        super(component, root, 0);
        this.btnBack = btnBack;
        this.btnSubLifetime = btnSubLifetime;
        this.btnSubMonth = btnSubMonth;
        this.btnSubYear = btnSubYear;
        this.lifetimePrice = lifetimePrice;
        this.lifetimeTitle = lifetimeTitle;
        this.monthPrice = monthPrice;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
        // These two are looked up by id under root rather than passed in. findViewById returns
        // null if the layout lacks the id, and the field then stays null.
        this.tvYearSub = root.findViewById(R.id.tv_year_sub);
        this.tvYearSubTitle = root.findViewById(R.id.tv_year_sub_title);
        this.yearPrice = yearPrice;
    }

    public abstract void markAllDirty();
}
