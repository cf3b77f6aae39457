/*
 * Holds the rating dialog's views, handed in ready-made: the card root, the exit, not-now and rate
 * buttons, and the star bar whose rating RateClickListener reads.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.willy.ratingbar.ScaleRatingBar;

/** Binding of dialog_rating_app, the rating dialog of PromotionTask. */
public final class RatingDialogBinding implements ViewBinding {
    public final CardView root;
    public final AppCompatButton btnExit;
    public final AppCompatButton btnNotNow;
    public final AppCompatButton btnRate;
    public final ScaleRatingBar simpleRatingBar;

    public RatingDialogBinding(CardView root, AppCompatButton btnExit, AppCompatButton btnNotNow, AppCompatButton btnRate,
            ScaleRatingBar simpleRatingBar) {
        this.root = root;
        this.btnExit = btnExit;
        this.btnNotNow = btnNotNow;
        this.btnRate = btnRate;
        this.simpleRatingBar = simpleRatingBar;
    }

    /**
     * Returns the card typed as View, while the root field keeps the CardView type for callers
     * that need it.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
