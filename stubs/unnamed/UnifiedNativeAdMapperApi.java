/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's IUnifiedNativeAdMapper binder interface (the SDK is not served). */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.List;

public interface UnifiedNativeAdMapperApi {
    String getAdvertiser();

    String getBody();

    String getCallToAction();

    void trackView(IObjectWrapper view);

    void trackViews(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third);

    boolean getOverrideImages();

    boolean getOverrideClickHandling();

    void untrackView(IObjectWrapper view);

    double getStarRating();

    float getMediaContentAspectRatio();

    float getCurrentTime();

    Bundle getExtras();

    float getVideoDuration();

    AdImage getIcon();

    VideoControllerApi getVideoController();

    IObjectWrapper getMediaView();

    IObjectWrapper getMediaViewContainer();

    VideoControllerHandle getVideoControllerHandle();

    IObjectWrapper getAdChoicesContent();

    List getImages();

    String getPrice();

    String getStore();

    String getHeadline();

    void recordImpression();
}
