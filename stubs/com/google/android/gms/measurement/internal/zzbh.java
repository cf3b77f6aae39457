/* Stand-in (declarations only, no logic) for the measurement SDK's event parcel (obfuscated; not served). */
package com.google.android.gms.measurement.internal;

public class zzbh {
    public String a;
    public zzbc e;
    public String k;
    public long s;

    public zzbh(String name, zzbc params, String origin, long timestamp) {}
}
