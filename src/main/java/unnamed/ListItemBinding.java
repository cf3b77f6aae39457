package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ListItemBinding extends BaseDataBinding {
    public final AppCompatImageView backImage;
    public final AppCompatButton btnAction;
    public final Group contentGroup;
    public final AppCompatImageView imgBadge;
    public final AppCompatImageView imgThumb;
    public final AppCompatTextView mainTitle;
    public final ProgressBar progressSpinner;
    public final LinearProgressIndicator progressTextToSpeech;
    public final RelativeLayout relativeLayout;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatImageView imageView7;
    public final AppCompatImageView imageView8;
    public final AppCompatImageView imageView9;
    public final RecyclerView recyclerView;
    public final TextView textView;


    public ListItemBinding(Object obj, View view, AppCompatImageView backImage, RelativeLayout relativeLayout, AppCompatImageView imgBadge, AppCompatImageView imgThumb, AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatButton btnAction, AppCompatImageView imageView6, AppCompatImageView imageView7, AppCompatImageView imageView8, Group contentGroup, AppCompatImageView imageView9, ProgressBar progressSpinner, RecyclerView recyclerView, LinearProgressIndicator progressTextToSpeech, TextView textView, AppCompatTextView mainTitle) {
        super(0, view, obj);
        this.backImage = backImage;
        this.relativeLayout = relativeLayout;
        this.imgBadge = imgBadge;
        this.imgThumb = imgThumb;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.btnAction = btnAction;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.contentGroup = contentGroup;
        this.imageView9 = imageView9;
        this.progressSpinner = progressSpinner;
        this.recyclerView = recyclerView;
        this.progressTextToSpeech = progressTextToSpeech;
        this.textView = textView;
        this.mainTitle = mainTitle;
    }
}
