/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbgt;
import com.google.android.gms.internal.ads.zzbni;
import java.util.List;

public class AdRequestOptions {
    public String adUnitId;
    public zzbgt videoOptions;
    public zzbni nativeOptions;
    public zzfk videoOptionsParcel;
    public TargetingInfo targeting;
    public List listenerTypes;
    public List customFormatIds;
    public zzq adSize;
    public PublisherAdViewOptions publisherViewOptions;
    public AdManagerAdViewOptions adManagerViewOptions;
    public boolean viewOption;
    public Object publisherOption;
}
