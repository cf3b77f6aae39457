/*
 * Declares the remote calls of the Cast module and turns a binder into a usable module.
 * asInterface returns the object directly when the binder lives in this process, and otherwise a
 * proxy. Each proxy method writes the interface token and its arguments into a request parcel and
 * sends them under its own transaction code. It then rethrows any remote exception and wraps the
 * returned binder with the result type's own asInterface. Every method uses a fresh pair of pooled
 * parcels and returns both to the pool in a finally block.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.dynamic.zzd;

import java.util.HashMap;

/**
 * Each method is one synchronous cross-process call, and its arguments must stay in the order the
 * remote side reads them.
 */
public interface CastDynamiteModule extends IInterface {

    /**
     * Returns null when the remote side sends back no binder, and propagates RemoteException when
     * the transaction itself fails.
     */
    Session createSession(String applicationId, String sessionName, SessionHelper.SessionCallback sessionCallback) throws RemoteException;

    CastContext createCastContext(CastOptions castOptions, zzd binderContext, Cast.CastCallback castCallback);

    SessionManager createSessionManager(zzd binderContext, CastOptions castOptions, SessionManagerListener sessionManagerListener, HashMap hashMap);

    MediaManager createMediaManager(zzd binderContext, zzd binderMachine2, zzd binderActivity, CastMediaOptions castMediaOptions);

    DiscoveryManager createDiscoveryManager(zzd binderContext, Discovery.DiscoveryCallback callback);

    MirrorManager createMirrorManager(zzd binderContext, zzd binderSurfaceView, zzd binderSurfaceCallback);

    abstract class CastDynamiteModuleStub extends Binder implements CastDynamiteModule {

        /**
         * A null binder gives null rather than a proxy.
         */
        public static CastDynamiteModule asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface finds an object only when this binder was created in the calling
            // process under this descriptor. In that case the object is used directly and no
            // parcel work happens.
            IInterface localCastDynamiteModule = obj.queryLocalInterface("com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
            if (localCastDynamiteModule != null && localCastDynamiteModule instanceof CastDynamiteModule) {
                return (CastDynamiteModule) localCastDynamiteModule;
            }
            // Any other binder, including a local one of an unrelated type, is wrapped so that
            // calls go through transact.
            return new CastDynamiteModuleProxy(obj);
        }

        public static final class CastDynamiteModuleProxy implements CastDynamiteModule {
            /**
             * asBinder hands back this same binder, so a proxy can be passed on to another process
             * unchanged.
             */
            public IBinder remoteBinder;

            public CastDynamiteModuleProxy(IBinder binder) {
                remoteBinder = binder;
            }

            @Override
            public final Session createSession(String applicationId, String sessionName, SessionHelper.SessionCallback callback) throws RemoteException {
                Session session;
                // obtain carries the request and parcel receives the reply. Both come from the
                // Parcel pool and must not be used after the finally block recycles them.
                Parcel obtain = Parcel.obtain();
                Parcel parcel = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
                    obtain.writeString(applicationId);
                    obtain.writeString(sessionName);
                    // The callback goes across as a binder, so the remote side can call back into
                    // this process.
                    obtain.writeStrongBinder(callback);
                    // Code 2 selects createSession on the remote side. Flags 0 make this a
                    // blocking call that waits for the reply.
                    remoteBinder.transact(2, obtain, parcel, 0);
                    // If the remote side reported an exception, it is thrown here, before any
                    // result is read from the reply.
                    parcel.readException();
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    int transactionCode = Session.SessionStub.TRANSACTION_CODE;
                    if (readStrongBinder == null) {
                        session = null;
                    } else {
                        // Repeats the local-or-proxy choice of asInterface for the returned
                        // session binder.
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.cast.framework.ISession");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof Session)) {
                            session = new Session.SessionStub.SessionProxy(readStrongBinder);
                        } else {
                            session = (Session) queryLocalInterface;
                        }
                    }
                    return session;
                } finally {
                    parcel.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final CastContext createCastContext(CastOptions castOptions, zzd binderContext, Cast.CastCallback callback) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel parcel = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
                        // A nullable parcelable is sent as a flag, 1 followed by its contents or 0
                        // alone. The remote side reads the flag first to tell the two apart.
                        if (castOptions != null) {
                            obtain.writeInt(1);
                            castOptions.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        // A null zzd is sent as a null binder rather than throwing.
                        obtain.writeStrongBinder(binderContext != null ? binderContext.asBinder() : null);
                        obtain.writeStrongBinder(callback);
                        // Code 3 selects createCastContext.
                        remoteBinder.transact(3, obtain, parcel, 0);
                        parcel.readException();
                        return CastContext.CastContextStub.asInterface(parcel.readStrongBinder());
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable exception) {
                    throw rethrow(exception);
                }
            }

            @Override
            public final SessionManager createSessionManager(zzd binderContext, CastOptions castOptions, SessionManagerListener listener, HashMap map) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel parcel = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
                        obtain.writeStrongBinder(binderContext != null ? binderContext.asBinder() : null);
                        if (castOptions != null) {
                            obtain.writeInt(1);
                            castOptions.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeStrongBinder(listener == null ? null : listener);
                        // writeMap throws a RuntimeException for keys or values that Parcel cannot
                        // marshal.
                        obtain.writeMap(map);
                        // Code 1 selects createSessionManager.
                        remoteBinder.transact(1, obtain, parcel, 0);
                        parcel.readException();
                        return SessionManager.SessionManagerStub.asInterface(parcel.readStrongBinder());
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable exception) {
                    throw rethrow(exception);
                }
            }

            @Override
            public final MediaManager createMediaManager(zzd binderContext, zzd binderMachine2, zzd binderActivity, CastMediaOptions castMediaOptions) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel parcel = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
                        obtain.writeStrongBinder(binderContext != null ? binderContext.asBinder() : null);
                        obtain.writeStrongBinder(binderMachine2 != null ? binderMachine2.asBinder() : null);
                        obtain.writeStrongBinder(binderActivity != null ? binderActivity.asBinder() : null);
                        if (castMediaOptions != null) {
                            obtain.writeInt(1);
                            castMediaOptions.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        // Code 4 selects createMediaManager, after the three binders and then the
                        // options flag.
                        remoteBinder.transact(4, obtain, parcel, 0);
                        parcel.readException();
                        return MediaManager.MediaManagerStub.asInterface(parcel.readStrongBinder());
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable exception) {
                    throw rethrow(exception);
                }
            }

            @Override
            public final IBinder asBinder() {
                return remoteBinder;
            }

            @Override
            public final DiscoveryManager createDiscoveryManager(zzd binderContext, Discovery.DiscoveryCallback callback) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel parcel = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
                        obtain.writeStrongBinder(binderContext != null ? binderContext.asBinder() : null);
                        obtain.writeStrongBinder(callback);
                        // These fixed values follow the callback and are read by position on the
                        // remote side, so their order and types must not change.
                        obtain.writeInt(0);
                        obtain.writeInt(0);
                        obtain.writeInt(0);
                        obtain.writeLong(2097152L);
                        obtain.writeInt(5);
                        obtain.writeInt(333);
                        obtain.writeInt(10000);
                        // Code 6 selects createDiscoveryManager.
                        remoteBinder.transact(6, obtain, parcel, 0);
                        parcel.readException();
                        return DiscoveryManager.DiscoveryManagerStub.asInterface(parcel.readStrongBinder());
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable exception) {
                    throw rethrow(exception);
                }
            }

            @Override
            public final MirrorManager createMirrorManager(zzd binderContext, zzd binderSurfaceView, zzd binderSurfaceCallback) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel parcel = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
                        obtain.writeStrongBinder(binderContext != null ? binderContext.asBinder() : null);
                        obtain.writeStrongBinder(binderSurfaceView != null ? binderSurfaceView.asBinder() : null);
                        obtain.writeStrongBinder(binderSurfaceCallback != null ? binderSurfaceCallback.asBinder() : null);
                        // Code 5 selects createMirrorManager.
                        remoteBinder.transact(5, obtain, parcel, 0);
                        parcel.readException();
                        return MirrorManager.MirrorManagerStub.asInterface(parcel.readStrongBinder());
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable exception) {
                    throw rethrow(exception);
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased and unchecked, so the original throwable leaves as it
                // is. The RuntimeException return type only lets callers write throw rethrow(e).
                throw (T) thrown;
            }
        }
    }
}
