/* Stand-in for com.willy.ratingbar.ScaleRatingBar (a JitPack library, not served): a plain star
 * rating bar; the app only reads the rating. */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class ScaleRatingBar extends AppCompatRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
