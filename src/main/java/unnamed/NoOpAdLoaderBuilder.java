/*
 * An ad loader builder whose configuration setters discard their arguments. Only the load callback
 * is kept, and build hands this builder to a new NoOpAdLoader.
 */
package unnamed;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbgt;
import com.google.android.gms.internal.ads.zzbni;

public final class NoOpAdLoaderBuilder extends AdLoaderBuilderBase {
    /**
     * Written only by setLoadCallback and null until then, so a loader built earlier sees null
     * here unless a callback is set later.
     */
    public LoadCallback callback;


    public NoOpAdLoaderBuilder() {
    }

    /**
     * Like every setter here except setLoadCallback, this stores nothing, so none of these options
     * reach the built loader through this builder.
     */
    @Override
    public final void setAdOptions(zzbgt options) {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) {
    }

    @Override
    public final void setExtraOptions(zzbni options) {
    }

    @Override
    public final void setReporter(AdReporter reporter) {
    }

    @Override
    public final void setContentListener(ContentListener listener) {
    }

    @Override
    public final void setInstallListener(InstallListener listener) {
    }

    @Override
    public final void setRenderer(AdRenderer renderer) {
    }

    @Override
    public final void setLoadListener(LoadListener listener) {
    }

    @Override
    public final void setSizedListener(ServiceCallback2 serviceCallback2, zzq size) {
    }

    @Override
    public final void addCustomListener(String id, ServiceCallback serviceCallback, ClickCallback clickCallback) {
    }

    @Override
    public final void setLoadCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final AdLoaderHandle build() {
        // Each call creates a new NoOpAdLoader around this same builder rather than a copy of its
        // state.
        return new NoOpAdLoader(this);
    }
}
