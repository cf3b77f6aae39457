package unnamed;

import com.mirotor.remotefiretv.screen.home.media_cast.remote.VideoRemoteCastActivity;

import java.io.File;
import java.util.List;

/**
 * Handles a media pick. It unflags the previous item, flags the picked one, loads its image and
 * then calls prepareMedia.
 */
public final class MediaSelectedHandler extends LambdaBase implements Function2 {

    public final VideoRemoteCastActivity activity;

    public MediaSelectedHandler(VideoRemoteCastActivity videoRemoteCastActivity) {
        super(2);
        this.activity = videoRemoteCastActivity;
    }

    @Override
    public final Object invoke(Object mediaArg, Object positionArg) {
        MediaData mediaData = (MediaData) mediaArg;
        int intValue = ((Number) positionArg).intValue();
        NullChecks.checkParameterNotNull("media", mediaData);

        Logger logger = Logger.INSTANCE;
        String message = "xxx handleLocalVideoCast position " + intValue + " media " + mediaData;
        logger.getClass();
        Logger.log(message);

        VideoRemoteCastActivity videoRemoteCastActivity = this.activity;
        // selectedIndex of -1 means no pick has been recorded yet. The previous item is then found
        // by scanning for the selected flag.
        int i = videoRemoteCastActivity.selectedIndex;
        int foundIndex = -1;

        if (i != -1) {
            androidx.recyclerview.widget.r adapter = videoRemoteCastActivity.adapter;
            List currentList;
            // Changes are made on a mutable copy of the adapter's list, and the copy is then
            // handed back to the adapter.
            List list = (adapter == null || (currentList = adapter.c_3.f) == null) ? null : CollectionsUtil.toMutableList(currentList);

            if (list != null) {
                int previousIndex = this.activity.selectedIndex;
                Object previousItem = list.get(previousIndex);

                NullChecks.checkValueNotNull("list[prePosition]", previousItem);
                // Copy with selected false to unflag the previous item.
                list.set(previousIndex, MediaData.copy((MediaData) previousItem, null, false, 191));
            }
            if (list != null) {
                // The new item is set after the old one is cleared. If both positions are equal,
                // the item still ends up selected.
                list.set(intValue, MediaData.copy(mediaData, null, true, 191));
            }

            androidx.recyclerview.widget.r currentAdapter = this.activity.adapter;
            if (currentAdapter != null) {
                currentAdapter.o(list);
            }
        }
        else {
            androidx.recyclerview.widget.r adapter = videoRemoteCastActivity.adapter;
            List currentList;

            List list = (adapter == null || (currentList = adapter.c_3.f) == null)
                    ? null
                    : CollectionsUtil.toMutableList(currentList);
            Integer selectedPosition;

            if (list != null) {
                int position = 0;
                for (MediaData item : (List<MediaData>) list) {
                    if (item.selected) {
                        foundIndex = position;
                        break;
                    }
                    position++;
                }
                selectedPosition = foundIndex;
            } else {
                selectedPosition = null;
            }

            if (list != null) {
                int previousIndex = selectedPosition != null ? selectedPosition.intValue() : 0;
                Object previousItem = list.get(selectedPosition != null ? selectedPosition.intValue() : 0);

                NullChecks.checkValueNotNull("list[index ?: 0]", previousItem);
                list.set(previousIndex, MediaData.copy((MediaData) previousItem, null, false, 191));
            }
            if (list != null) {
                list.set(intValue, MediaData.copy(mediaData, null, true, 191));
            }

            androidx.recyclerview.widget.r currentAdapter = this.activity.adapter;
            if (currentAdapter != null) {
                currentAdapter.o(list);
            }
        }

        VideoRemoteCastActivity videoRemoteCastActivity2 = this.activity;
        // Glide loads the file at mediaData.path into checkImage.
        com.bumptech.glide.a.c(videoRemoteCastActivity2).e(videoRemoteCastActivity2).k(new File(mediaData.path)).B(((ListItemBinding) this.activity.getBinding()).checkImage);

        VideoRemoteCastActivity videoRemoteCastActivity3 = this.activity;
        // Updated only after the list is rewritten, because the branches above read the old value
        // as the previous position.
        videoRemoteCastActivity3.selectedIndex = intValue;
        videoRemoteCastActivity3.prepareMedia(mediaData);
        return Unit.INSTANCE;
    }
}
