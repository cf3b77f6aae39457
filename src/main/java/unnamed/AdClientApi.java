/*
 * Binder interface with twelve factory methods, each taking an IObjectWrapper first. ClientApiStub
 * dispatches transactions to all twelve. Ten of them take a trailing int version, and eight take
 * an AdapterCreator.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdClientApi extends IInterface {
    AdManager J4(IObjectWrapper wrapper, zzq adSize, String adUnitId, AdapterCreator listener, int version);
    AdManager M1(IObjectWrapper wrapper, zzq adSize, String adUnitId, AdapterCreator listener, int version);
    AdLoaderBuilder N1(IObjectWrapper wrapper, AdapterCreator listener, int version);
    NativeAdBuilder N3(IObjectWrapper wrapper, AdapterCreator listener, int version);
    SearchAdManager T4(IObjectWrapper wrapper, String adUnitId, AdapterCreator listener, int version);
    VideoAdManager V2(IObjectWrapper wrapper, AdapterCreator listener, int version);
    MobileAdsSettingsManager b0(IObjectWrapper wrapper);
    AdManager d1(IObjectWrapper wrapper, zzq adSize, String adUnitId, AdapterCreator listener, int version);
    /**
     * The only AdManager method with no AdapterCreator parameter.
     */
    AdManager i1(IObjectWrapper wrapper, zzq adSize, String adUnitId, int version);
    AppOpenAdManager o0(IObjectWrapper wrapper, int version);
    NativeAdLoader u2(IObjectWrapper wrapper, String adUnitId, AdapterCreator listener, int version);
    /**
     * Takes two wrappers and has no version parameter.
     */
    AdInspector x3(IObjectWrapper wrapper, IObjectWrapper wrapper2);
}
