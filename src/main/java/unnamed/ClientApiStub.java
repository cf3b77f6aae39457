/*
 * Unpacks incoming IClientApi binder transactions and routes each one to a factory, then writes
 * the resulting interface into the reply. For each transaction code, the arguments are read from
 * the parcel in a fixed order and ParcelUtils.enforceNoDataAvail is called after the last read.
 * Then the work is done, and the reply gets a no-exception header followed by the returned
 * interface. Most codes delegate to the ClientApi methods declared in AdClientApi. Codes 6, 11 and
 * 16 build their result here from unwrapped objects, and codes 4 and 7 reply with null. Dispatch
 * casts this to ClientApi, so the concrete object must be one.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.HashMap;

public abstract class ClientApiStub extends AdsBinderStub implements AdClientApi {

    /**
     * Passes the IClientApi interface descriptor string up to AdsBinderStub; it names the binder
     * interface this stub serves.
     */
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    // Dispatches IClientApi transaction codes to the ClientApi implementation.
    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Each case reads its arguments in exactly the order the caller wrote them. Reordering the
        // reads would shift every later value into the wrong variable.
        switch (code) {
            case 1:
                {
                    // Codes 1, 2 and 13 share one argument layout: wrapper, zzq, ad unit id,
                    // AdapterCreator, version. They differ only in calling M1, J4 or d1.
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    zzq adSize = (zzq) ParcelUtils.readParcelable(parcel, zzq.CREATOR);
                    String adUnitId = parcel.readString();
                    AdapterCreator listener = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                    int version = parcel.readInt();
                    // Placed after the final read and before any work is done. Moving it earlier
                    // would run it while arguments are still unread.
                    ParcelUtils.enforceNoDataAvail(parcel);
                    AdManager manager = ((ClientApi) this).M1(wrapper, adSize, adUnitId, listener, version);
                    // writeNoException must come before the result, because the reading side
                    // consumes the exception header first and only then the interface binder.
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, manager);
                    break;
                }
            case 2:
                {
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    zzq adSize = (zzq) ParcelUtils.readParcelable(parcel, zzq.CREATOR);
                    String adUnitId = parcel.readString();
                    AdapterCreator listener = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                    int version = parcel.readInt();
                    ParcelUtils.enforceNoDataAvail(parcel);
                    AdManager manager = ((ClientApi) this).J4(wrapper, adSize, adUnitId, listener, version);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, manager);
                    break;
                }
            case 3:
                {
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    // Code 3 has no zzq: just wrapper, ad unit id, AdapterCreator and version,
                    // passed to T4.
                    String adUnitId = parcel.readString();
                    AdapterCreator listener = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                    int version = parcel.readInt();
                    ParcelUtils.enforceNoDataAvail(parcel);
                    SearchAdManager manager = ((ClientApi) this).T4(wrapper, adUnitId, listener, version);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, manager);
                    break;
                }
            case 4:
                {
                    // Code 4 reads the wrapper only to consume it, never calls ClientApi, and
                    // replies with a null interface.
                    IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(parcel);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, null);
                    break;
                }
            case 5:
                {
                    IObjectWrapper wrapper1 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    // The second wrapper is read through ParcelReader, which is given the parcel
                    // twice. No separate enforceNoDataAvail call follows here, unlike in most
                    // cases.
                    IObjectWrapper wrapper2 = ParcelReader.readObjectWrapperAndFinish(parcel, parcel);
                    AdInspector inspector = ((ClientApi) this).x3(wrapper1, wrapper2);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, inspector);
                    break;
                }
            case 6:
                {
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    AdapterCreator listener = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                    int version = parcel.readInt();
                    ParcelUtils.enforceNoDataAvail(parcel);
                    // Code 6 bypasses ClientApi. The wrapper must hold a Context, which
                    // AdsComponents.create combines with the listener and version to produce the
                    // builder.
                    Context context = (Context) ObjectWrapper.unwrap(wrapper);
                    AdManagerComponentBuilder builder = AdsComponents.create(context, listener, version).adManagerComponentBuilder();
                    // getClass() acts as a null check: a null Context throws NullPointerException
                    // here, before it is stored in the builder.
                    context.getClass();
                    builder.context = context;
                    // The provider's result is cast to StandaloneAdManager, so the built component
                    // must supply that type.
                    StandaloneAdManager adManager = (StandaloneAdManager) builder.build().adManagerProvider.get();
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, adManager);
                    break;
                }
            case 7:
                {
                    // Code 7 has the same shape as code 4: the wrapper is read and discarded, and
                    // the reply carries null.
                    IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(parcel);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, null);
                    break;
                }
            case 8:
                {
                    // Code 8 carries a single wrapper, read through ParcelReader, with no listener
                    // or version after it.
                    IObjectWrapper wrapper = ParcelReader.readObjectWrapperAndFinish(parcel, parcel);
                    MobileAdsSettingsManager settings = ((ClientApi) this).b0(wrapper);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, settings);
                    break;
                }
            case 9:
                {
                    // Code 9 reads only a wrapper and a version, with no listener or ad unit id.
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    int version = parcel.readInt();
                    ParcelUtils.enforceNoDataAvail(parcel);
                    AppOpenAdManager appOpenAd = ((ClientApi) this).o0(wrapper, version);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, appOpenAd);
                    break;
                }
            case 10:
                {
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    // Code 10 matches codes 1, 2 and 13, except that no AdapterCreator is read
                    // between the ad unit id and the version. The matching ClientApi method is i1.
                    zzq adSize = (zzq) ParcelUtils.readParcelable(parcel, zzq.CREATOR);
                    String adUnitId = parcel.readString();
                    int version = parcel.readInt();
                    ParcelUtils.enforceNoDataAvail(parcel);
                    AdManager manager = ((ClientApi) this).i1(wrapper, adSize, adUnitId, version);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, manager);
                    break;
                }
            case 11:
                {
                    IObjectWrapper wrapper1 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    IObjectWrapper wrapper2 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    IObjectWrapper wrapper3 = ParcelReader.readObjectWrapperAndFinish(parcel, parcel);
                    // Code 11 unwraps three objects that the caller must have wrapped as a View
                    // and two HashMaps; any other type throws ClassCastException. The overlay is
                    // built directly, without going through ClientApi.
                    View view = (View) ObjectWrapper.unwrap(wrapper1);
                    HashMap hashMap1 = (HashMap) ObjectWrapper.unwrap(wrapper2);
                    HashMap hashMap2 = (HashMap) ObjectWrapper.unwrap(wrapper3);
                    AdViewOverlay overlay = new AdViewOverlay(view, hashMap1, hashMap2);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, overlay);
                    break;
                }
            case 12:
                {
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    // Code 12 uses code 3's layout but calls u2 instead of T4.
                    String adUnitId = parcel.readString();
                    AdapterCreator listener = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                    int version = parcel.readInt();
                    ParcelUtils.enforceNoDataAvail(parcel);
                    NativeAdLoader loader = ((ClientApi) this).u2(wrapper, adUnitId, listener, version);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, loader);
                    break;
                }
            case 13:
                {
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    zzq adSize = (zzq) ParcelUtils.readParcelable(parcel, zzq.CREATOR);
                    String adUnitId = parcel.readString();
                    AdapterCreator listener = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                    int version = parcel.readInt();
                    ParcelUtils.enforceNoDataAvail(parcel);
                    AdManager manager = ((ClientApi) this).d1(wrapper, adSize, adUnitId, listener, version);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, manager);
                    break;
                }
            case 14:
                {
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    // Codes 14, 15 and 17 share the layout wrapper, AdapterCreator, version, and
                    // call N3, N1 and V2 respectively.
                    AdapterCreator listener = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                    int version = parcel.readInt();
                    ParcelUtils.enforceNoDataAvail(parcel);
                    NativeAdBuilder builder = ((ClientApi) this).N3(wrapper, listener, version);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, builder);
                    break;
                }
            case 15:
                {
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    AdapterCreator listener = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                    int version = parcel.readInt();
                    ParcelUtils.enforceNoDataAvail(parcel);
                    AdLoaderBuilder manager = ((ClientApi) this).N1(wrapper, listener, version);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, manager);
                    break;
                }
            case 16:
                {
                    IObjectWrapper wrapper1 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    AdapterCreator listener = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                    int version = parcel.readInt();
                    // Code 16 reads one more binder after the version, the H5 events listener.
                    // This is why its enforceNoDataAvail call comes later than in similar cases.
                    IBinder binder = parcel.readStrongBinder();
                    H5AdsEventListener h5Listener;
                    if (binder == null) {
                        h5Listener = null;
                    } else {
                        // queryLocalInterface returns the object itself when the binder lives in
                        // this process, so same-process calls skip the proxy. Remote binders are
                        // wrapped in H5AdsEventListenerProxy instead.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                        if (localInterface instanceof H5AdsEventListener) {
                            h5Listener = (H5AdsEventListener) localInterface;
                        } else {
                            h5Listener = new H5AdsEventListenerProxy(binder);
                        }
                    }
                    ParcelUtils.enforceNoDataAvail(parcel);
                    Context context = (Context) ObjectWrapper.unwrap(wrapper1);
                    // Only the app component from AdsComponents.create is used. The H5 component
                    // is built from it together with the context and the listener.
                    AppComponent builder = AdsComponents.create(context, listener, version).appComponent;
                    context.getClass();
                    // Like the Context check, this throws NullPointerException when the listener
                    // binder was null, so code 16 requires a listener.
                    h5Listener.getClass();
                    H5AdsManager adManager = (H5AdsManager) new H5AdsComponent(builder, context, h5Listener).h5AdsManagerProvider.get();
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, adManager);
                    break;
                }
            case 17:
                {
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    AdapterCreator listener = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                    int version = parcel.readInt();
                    ParcelUtils.enforceNoDataAvail(parcel);
                    VideoAdManager manager = ((ClientApi) this).V2(wrapper, listener, version);
                    reply.writeNoException();
                    ParcelUtils.writeStrongInterface(reply, manager);
                    break;
                }
            default:
                // Unknown codes return false. Every handled case breaks out of the switch to
                // return true.
                return false;
        }
        return true;
    }
}
