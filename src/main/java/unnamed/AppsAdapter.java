/*
 * Shows a list of AppInfo items in a RecyclerView, one card per app. onCreateViewHolder inflates
 * the item layout and looks up its three child views by hand, throwing if any is absent.
 * onBindViewHolder hands the item to AppViewHolder.bind, which attaches a click listener and loads
 * the app's icon URL with Glide. The DiffUtil callback compares items with equals, so ListAdapter
 * works out list changes from AppInfo equality alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.connectsdk.core.AppInfo;
import com.mirotor.remotefiretv.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppsAdapter extends ListAdapter<AppInfo, RecyclerView.ViewHolder> {
    /**
     * Callback for a tapped app; each row's listener gets this adapter together with its item.
     */
    public final Function1<AppInfo, Unit> onItemClick;

    public AppsAdapter(AppSelectedHandler onItemClick) {
        super(AppDiffCallback.DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns AppViewHolder or throws.
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        appViewHolder.bind(getItem(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the root's layout_ attributes are not applied against the
        // RecyclerView.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apps, null, false);
        // missingId is moved forward before each lookup, so on failure it names the first view not
        // found.
        int missingId = R.id.iv_castToTv;
        CardView ivCastToTv = (CardView) ViewBindings.findChildViewById(root, R.id.iv_castToTv);
        if (ivCastToTv != null) {
            missingId = R.id.iv_image;
            AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_image);
            if (ivImage != null) {
                missingId = R.id.ll_item;
                RelativeLayout llItem = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.ll_item);
                if (llItem != null) {
                    ItemAppsBinding binding = new ItemAppsBinding((RelativeLayout) root, ivCastToTv, ivImage, llItem);
                    return new AppViewHolder(binding);
                }
            }
        }
        // For example, if iv_image is absent, missingId is still R.id.iv_image and the message
        // names that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class AppDiffCallback extends DiffUtil.ItemCallback {
        public static final AppDiffCallback DIFF_CALLBACK = new AppDiffCallback();

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Because DiffUtil asks about contents only for pairs this method matched, the
            // contents check runs the same equals comparison again.
            return Objects.equals((AppInfo) oldItem, (AppInfo) newItem);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Objects.equals((AppInfo) oldItem, (AppInfo) newItem);
        }
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ItemAppsBinding binding;

        public AppViewHolder(ItemAppsBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public void bind(AppInfo appInfo) {
            RelativeLayout llItem = binding.llItem;
            // A new listener is built on every bind, so a recycled row reports the item it now
            // shows, not an earlier one.
            FeedbackUtils.setSafeClickListener(llItem, new AppClickListener(AppsAdapter.this, appInfo));

            Context context = binding.root.getContext();
            RequestManager imageRequestManager = Glide.with(context);
            String appIconUrl = appInfo.getUrl();

            // Glide ties the request to the view's context and loads the URL into ivImage,
            // replacing any earlier load on that view.
            imageRequestManager.as(Drawable.class)
                .load(appIconUrl)
                .into(binding.ivImage);
        }
    }
}
