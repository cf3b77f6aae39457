/* Stand-in (declarations only, no logic) for the measurement SDK's app metadata parcel (obfuscated; not served). */
package com.google.android.gms.measurement.internal;

public class zzp {
    public String a;
    public String e;
}
