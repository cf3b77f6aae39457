/*
 * Collects ad loader settings and listener callbacks, then turns them into a loader handle in
 * build(). Option setters write straight into the shared AdRequestOptions. Most listener setters
 * write into a ListenerRegistry, which build() wraps in a ListenerSet. The app event listener is
 * the exception: it stays on this builder and is passed to AdLoaderImpl on its own. Setters may
 * run in any order before build(), and a single-value setter called twice keeps the later value.
 * build() then derives the listener type codes, the custom format ids and the default ad size from
 * whatever was set.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbgt;
import com.google.android.gms.internal.ads.zzbni;

import java.util.ArrayList;

public final class AdRequestBuilder extends AdLoaderBuilderBase {
    public final AdComponentProvider adLoaderBuilder;
    public final AdRequestOptions requestOptions = new AdRequestOptions();
    public final Context context;

    public AdEventListener adListener;
    public final ListenerRegistry listenerHolder = new ListenerRegistry();

    public AdRequestBuilder(AdComponentGraph builder, Context context, String adUnitId) {
        this.adLoaderBuilder = builder;
        // The ad unit id is stored in the options at construction, and no setter here changes it.
        this.requestOptions.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public final void setAdListener(AdListenerCallback adListener) {
        this.listenerHolder.adListener = adListener;
    }

    @Override
    public final void setVideoOptions(zzbgt videoOptions) {
        this.requestOptions.videoOptions = videoOptions;
    }

    @Override
    public final void setAppEventListener(AdEventListener appEventListener) {
        this.adListener = appEventListener;
    }

    @Override
    public final void setNativeAdOptions(zzbni nativeAdOptions) {
        this.requestOptions.nativeOptions = nativeAdOptions;
        // Each call also replaces videoOptionsParcel with a newly built fixed value. That is a
        // separate field from videoOptions, which setVideoOptions writes.
        this.requestOptions.videoOptionsParcel = new zzfk(false, true, false);
    }

    @Override
    public final void setTargeting(TargetingInfo targeting) {
        this.requestOptions.targeting = targeting;
    }

    @Override
    public final void setOnPublisherAdListener(PublisherAdCallback adListener) {
        this.listenerHolder.publisherListener = adListener;
    }

    @Override
    public final AdLoaderHandle build() {
        ListenerRegistry holder = this.listenerHolder;
        holder.getClass();
        // The checks below read this ListenerSet built from the registry, not the registry itself.
        ListenerSet listenerSet = new ListenerSet(holder);

        // One code string is added for each listener kind present, in a fixed order. Example: with
        // only an ad listener and one custom format listener set, listenerTypes becomes ["2",
        // "3"].
        ArrayList arrayList = new ArrayList();
        if (listenerSet.publisherListener != null) {
            arrayList.add(Integer.toString(6));
        }

        if (listenerSet.contentListener != null) {
            arrayList.add(Integer.toString(1));
        }

        if (listenerSet.adListener != null) {
            arrayList.add(Integer.toString(2));
        }

        // Custom format listeners add a single code, however many ids are registered.
        if (!listenerSet.customListeners.isEmpty()) {
            arrayList.add(Integer.toString(3));
        }

        if (listenerSet.paidEventListener != null) {
            arrayList.add(Integer.toString(7));
        }

        this.requestOptions.listenerTypes = arrayList;

        IndexedMap supportingArray = listenerSet.customListeners;
        // Custom format ids are the map's keys, copied in index order into a list sized to the
        // map.
        ArrayList result = new ArrayList(supportingArray.size);
        for (int i = 0; i < listenerSet.customListeners.size; i++) {
            Object value = listenerSet.customListeners.keyAt(i);
            result.add((String) value);
        }

        this.requestOptions.customFormatIds = result;

        // The default size applies only when setAdSizeAndListener was never called or was given
        // null.
        if (this.requestOptions.adSize == null) {
            this.requestOptions.adSize = zzq.G0();
        }

        return new AdLoaderImpl(this.context, this.adLoaderBuilder, this.requestOptions, listenerSet, this.adListener);
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
        AdRequestOptions request = this.requestOptions;
        request.publisherViewOptions = publisherAdViewOptions;
        // A null argument clears the stored options object but leaves viewOption and
        // publisherOption at their earlier values.
        if (publisherAdViewOptions != null) {
            // viewOption is also written by setAdManagerAdViewOptions, so whichever of the two
            // runs last decides it.
            request.viewOption = publisherAdViewOptions.a;
            this.requestOptions.publisherOption = publisherAdViewOptions.e;
        }
    }

    @Override
    public final void setOnContentAdListener(ContentAdCallback adListener) {
        this.listenerHolder.contentListener = adListener;
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) {
        AdRequestOptions request = this.requestOptions;
        request.adManagerViewOptions = adManagerAdViewOptions;
        if (adManagerAdViewOptions != null) {
            request.viewOption = adManagerAdViewOptions.a;
        }
    }

    @Override
    public final void addCustomNativeListener(String unitId, CustomFormatCallback unitCallback, CustomClickCallback nativeCallback) {
        // The format callback is always stored under unitId, but the click callback only when it
        // is non-null, so the two maps can hold different keys.
        ListenerRegistry holder = this.listenerHolder;
        ((IndexedMap) holder.customListeners).put(unitId, unitCallback);
        if (nativeCallback != null) {
            ((IndexedMap) holder.customClickListeners).put(unitId, nativeCallback);
        }
    }

    @Override
    public final void setOnPaidEventListener(PaidEventCallback onPaidEventListener) {
        this.listenerHolder.paidEventListener = onPaidEventListener;
    }

    @Override
    public final void setAdSizeAndListener(AdSizeCallback adSizeCallback, zzq adSize) {
        ListenerRegistry holder = this.listenerHolder;
        // Setting the size here stops build() from applying its default size.
        holder.adSizeListener = adSizeCallback;
        this.requestOptions.adSize = adSize;
    }
}
