/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's AdLoader builder interface (the SDK is not served). */
package unnamed;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbgt;
import com.google.android.gms.internal.ads.zzbni;

/**
 * Every setter here has an empty body, so any option or listener passed in is dropped and only
 * build does anything, unlike the SDK's builder, which keeps them for the loader.
 */
public abstract class AdLoaderBuilderBase {
    public void setAdOptions(zzbgt options) {}

    public void setPublisherAdViewOptions(PublisherAdViewOptions options) {}

    public void setAdManagerAdViewOptions(AdManagerAdViewOptions options) {}

    public void setExtraOptions(zzbni options) {}

    public void setReporter(AdReporter reporter) {}

    public void setContentListener(ContentListener listener) {}

    public void setInstallListener(InstallListener listener) {}

    public void setRenderer(AdRenderer renderer) {}

    public void setLoadListener(LoadListener listener) {}

    public void setSizedListener(ServiceCallback2 listener, zzq size) {}

    public void addCustomListener(String id, ServiceCallback listener, ClickCallback clickListener) {}

    public void setLoadCallback(LoadCallback callback) {}

    public void setAdListener(AdListenerCallback listener) {}

    public void setVideoOptions(zzbgt options) {}

    public void setAppEventListener(AdEventListener listener) {}

    public void setNativeAdOptions(zzbni options) {}

    public void setTargeting(TargetingInfo targeting) {}

    public void setOnPublisherAdListener(PublisherAdCallback listener) {}

    public void setOnContentAdListener(ContentAdCallback listener) {}

    public void addCustomNativeListener(String id, CustomFormatCallback listener, CustomClickCallback clickListener) {}

    public void setOnPaidEventListener(PaidEventCallback listener) {}

    public void setAdSizeAndListener(AdSizeCallback listener, zzq size) {}

    public abstract AdLoaderHandle build();
}
