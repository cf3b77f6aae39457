/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's IUnifiedNativeAdMapper binder interface (the SDK is not served). */
package unnamed;

import android.os.Bundle;
import java.util.List;

public interface UnifiedNativeAdMapperApi {
    String getAdvertiser();

    String getBody();

    String getCallToAction();

    void trackView(ObjectHandle view);

    void trackViews(ObjectHandle first, ObjectHandle second, ObjectHandle third);

    boolean getOverrideImages();

    boolean getOverrideClickHandling();

    void untrackView(ObjectHandle view);

    double getStarRating();

    float getMediaContentAspectRatio();

    float getCurrentTime();

    Bundle getExtras();

    float getVideoDuration();

    AdImage getIcon();

    VideoControllerApi getVideoController();

    ObjectHandle getMediaView();

    ObjectHandle getMediaViewContainer();

    VideoControllerHandle getVideoControllerHandle();

    ObjectHandle getAdChoicesContent();

    List getImages();

    String getPrice();

    String getStore();

    String getHeadline();

    void recordImpression();
}
