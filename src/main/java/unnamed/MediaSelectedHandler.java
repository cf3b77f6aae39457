/*
 * Handles a tap on a media item in VideoRemoteCastActivity's list. It moves the selection mark to
 * the tapped position, loads the item's thumbnail, and passes the item to prepareMedia. The list
 * is copied from the adapter, edited and resubmitted. The activity's selectedIndex is updated last
 * so that the next tap knows which item to unmark.
 */
package unnamed;

import com.mirotor.remotefiretv.screen.home.media_cast.remote.VideoRemoteCastActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin two-argument lambda; super(2) records that arity.
 */
public final class MediaSelectedHandler extends Lambda<Unit> implements Function2<MediaData, Integer, Unit> {

    public final VideoRemoteCastActivity activity;

    public MediaSelectedHandler(VideoRemoteCastActivity videoRemoteCastActivity) {
        super(2);
        this.activity = videoRemoteCastActivity;
    }

    @Override
    public final Unit invoke(MediaData mediaData, Integer positionArg) {
        int index = positionArg;
        Intrinsics.checkNotNullParameter(mediaData, "media");

        String message = "xxx handleLocalVideoCast position " + index + " media " + mediaData;
        Logger.log(message);

        VideoRemoteCastActivity videoRemoteCastActivity = this.activity;
        int i = videoRemoteCastActivity.selectedIndex;
        int foundIndex = -1;

        // A selectedIndex of -1 means no position has been stored yet, so the previously selected
        // item must be found by scanning the list instead.
        if (i != -1) {
            MediaListAdapter adapter = videoRemoteCastActivity.adapter;
            List currentList;
            // Works on a mutable copy of the adapter's current list. If the adapter or its list is
            // null, list stays null and no item changes, and an existing adapter receives null.
            List list = (adapter == null || (currentList = adapter.getCurrentList()) == null) ? null : CollectionsKt.toMutableList(currentList);

            if (list != null) {
                int previousIndex = this.activity.selectedIndex;
                // selectedIndex must still be a valid index into the current list, or list.get
                // throws.
                Object previousItem = list.get(previousIndex);

                Intrinsics.checkNotNullExpressionValue(previousItem, "list[prePosition]");
                // Items are replaced by withSelected copies rather than changed in place. Because
                // the old mark is cleared first, tapping the already selected position leaves it
                // selected: the later set wins.
                list.set(previousIndex, ((MediaData) previousItem).withSelected(false));
            }
            if (list != null) {
                // index must lie within the list, or set throws IndexOutOfBoundsException.
                list.set(index, mediaData.withSelected(true));
            }

            MediaListAdapter currentAdapter = this.activity.adapter;
            if (currentAdapter != null) {
                currentAdapter.submitList(list);
            }
        }
        else {
            MediaListAdapter adapter = videoRemoteCastActivity.adapter;
            List currentList;

            List list = (adapter == null || (currentList = adapter.getCurrentList()) == null)
                    ? null
                    : CollectionsKt.toMutableList(currentList);
            Integer selectedPosition;

            if (list != null) {
                int position = 0;
                // Finds the first item flagged as selected. If none is, foundIndex stays -1 and
                // selectedPosition becomes null.
                for (MediaData item : (List<MediaData>) list) {
                    if (item.isSelected()) {
                        foundIndex = position;
                        break;
                    }
                    position++;
                }
                selectedPosition = foundIndex >= 0 ? foundIndex : null;
            } else {
                selectedPosition = null;
            }

            if (list != null) {
                // When no selected item is found, position 0 is cleared instead. For example, with
                // four unselected items, a tap at 2 clears item 0 (already unselected) and marks
                // item 2.
                int previousIndex = selectedPosition != null ? selectedPosition.intValue() : 0;
                Object previousItem = list.get(selectedPosition != null ? selectedPosition.intValue() : 0);

                Intrinsics.checkNotNullExpressionValue(previousItem, "list[index ?: 0]");
                list.set(previousIndex, ((MediaData) previousItem).withSelected(false));
            }
            if (list != null) {
                list.set(index, mediaData.withSelected(true));
            }

            MediaListAdapter currentAdapter = this.activity.adapter;
            if (currentAdapter != null) {
                currentAdapter.submitList(list);
            }
        }

        VideoRemoteCastActivity videoRemoteCastActivity2 = this.activity;
        // Glide loads the file at mediaData.path into thumbImage.
        Glide.with(videoRemoteCastActivity2).load(new File(mediaData.getPath())).into(this.activity.getBinding().thumbImage);

        VideoRemoteCastActivity videoRemoteCastActivity3 = this.activity;
        // Stored after the list update, so the next call clears this position through the first
        // branch instead of scanning.
        videoRemoteCastActivity3.selectedIndex = index;
        videoRemoteCastActivity3.prepareMedia(mediaData);
        return Unit.INSTANCE;
    }
}
