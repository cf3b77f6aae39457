/*
 * Client-side binder proxy for the native ad mapper interface named by the descriptor string.
 * Every method writes its arguments into a fresh data Parcel from obtainData(), sends it under a
 * fixed transaction code, and getters unpack one value from the reply. Calls that return a value
 * go through transactAndRead(); the tracking calls and recordImpression() go through
 * sendTransaction() and read nothing back. Each code must match the remote side's numbering, so
 * changing one changes which remote method runs.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends BinderProxyBase implements UnifiedNativeAdMapperApi {
  public UnifiedNativeAdMapperProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
  }

  @Override
  public final String getAdvertiser() {
    // The reply is recycled only after its single string has been read; reading after recycle
    // would touch a released Parcel.
    Parcel parcel = transactAndRead(obtainData(), 9);
    String readString = parcel.readString();
    parcel.recycle();
    return readString;
  }

  @Override
  public final String getBody() {
    Parcel parcel = transactAndRead(obtainData(), 2);
    String readString = parcel.readString();
    parcel.recycle();
    return readString;
  }

  @Override
  public final String getCallToAction() {
    Parcel parcel = transactAndRead(obtainData(), 10);
    String readString = parcel.readString();
    parcel.recycle();
    return readString;
  }

  @Override
  public final void trackView(IObjectWrapper view) {
    Parcel data = obtainData();
    // The wrapper is written as a handle in the data Parcel, and the remote side reads it back
    // from the same position.
    ParcelCodec.writeHandle(data, view);
    sendTransaction(data, 20);
  }

  @Override
  public final void trackViews(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) {
    // The order of the three handles is part of the call's contract; swapping them changes which
    // argument the remote side receives.
    Parcel data = obtainData();
    ParcelCodec.writeHandle(data, first);
    ParcelCodec.writeHandle(data, second);
    ParcelCodec.writeHandle(data, third);
    sendTransaction(data, 21);
  }

  @Override
  public final boolean getOverrideImages() {
    Parcel parcel = transactAndRead(obtainData(), 17);
    ClassLoader loader = ParcelCodec.classLoader;
    // Booleans travel as ints, so any nonzero value reads as true.
    boolean result = parcel.readInt() != 0;
    parcel.recycle();
    return result;
  }

  @Override
  public final boolean getOverrideClickHandling() {
    Parcel parcel = transactAndRead(obtainData(), 18);
    ClassLoader loader = ParcelCodec.classLoader;
    boolean result = parcel.readInt() != 0;
    parcel.recycle();
    return result;
  }

  @Override
  public final void untrackView(IObjectWrapper view) {
    Parcel data = obtainData();
    ParcelCodec.writeHandle(data, view);
    sendTransaction(data, 22);
  }

  @Override
  public final double getStarRating() {
    Parcel parcel = transactAndRead(obtainData(), 8);
    double readDouble = parcel.readDouble();
    parcel.recycle();
    return readDouble;
  }

  @Override
  public final float getMediaContentAspectRatio() {
    Parcel parcel = transactAndRead(obtainData(), 23);
    float readFloat = parcel.readFloat();
    parcel.recycle();
    return readFloat;
  }

  @Override
  public final float getCurrentTime() {
    Parcel parcel = transactAndRead(obtainData(), 24);
    float readFloat = parcel.readFloat();
    parcel.recycle();
    return readFloat;
  }

  @Override
  public final Bundle getExtras() {
    Parcel parcel = transactAndRead(obtainData(), 16);
    Bundle bundle = (Bundle) ParcelCodec.createFromParcel(parcel, Bundle.CREATOR);
    parcel.recycle();
    return bundle;
  }

  @Override
  public final float getVideoDuration() {
    Parcel parcel = transactAndRead(obtainData(), 25);
    float readFloat = parcel.readFloat();
    parcel.recycle();
    return readFloat;
  }

  @Override
  public final AdImage getIcon() {
    Parcel parcel = transactAndRead(obtainData(), 12);
    // The reply carries a binder rather than data; asInterface turns it into an AdImage view of
    // that remote object.
    AdImage icon = AdImageStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return icon;
  }

  @Override
  public final VideoControllerApi getVideoController() {
    Parcel parcel = transactAndRead(obtainData(), 11);
    VideoControllerApi controller = VideoControllerStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return controller;
  }

  @Override
  public final IObjectWrapper getMediaView() {
    // Reading the handle is handed to ObjectHandleReader along with the whole reply; codes 14, 15
    // and 13 share this path.
    return ObjectHandleReader.readFromReply(transactAndRead(obtainData(), 14));
  }

  @Override
  public final IObjectWrapper getMediaViewContainer() {
    return ObjectHandleReader.readFromReply(transactAndRead(obtainData(), 15));
  }

  @Override
  public final VideoControllerHandle getVideoControllerHandle() {
    Parcel parcel = transactAndRead(obtainData(), 5);
    VideoControllerHandle handle = VideoControllerHandleStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return handle;
  }

  @Override
  public final IObjectWrapper getAdChoicesContent() {
    return ObjectHandleReader.readFromReply(transactAndRead(obtainData(), 13));
  }

  @Override
  public final List getImages() {
    Parcel parcel = transactAndRead(obtainData(), 3);
    // List elements are unmarshalled with ParcelCodec's class loader, so their classes must be
    // resolvable through it.
    ArrayList list = parcel.readArrayList(ParcelCodec.classLoader);
    parcel.recycle();
    return list;
  }

  @Override
  public final String getPrice() {
    Parcel parcel = transactAndRead(obtainData(), 7);
    String readString = parcel.readString();
    parcel.recycle();
    return readString;
  }

  @Override
  public final String getStore() {
    Parcel parcel = transactAndRead(obtainData(), 4);
    String readString = parcel.readString();
    parcel.recycle();
    return readString;
  }

  @Override
  public final String getHeadline() {
    Parcel parcel = transactAndRead(obtainData(), 6);
    String readString = parcel.readString();
    parcel.recycle();
    return readString;
  }

  @Override
  public final void recordImpression() {
    // No arguments are written; the empty data Parcel is sent as is.
    sendTransaction(obtainData(), 19);
  }
}
