/* Stand-in (declarations only, no logic) for the measurement SDK's user property parcel (obfuscated; not served). */
package com.google.android.gms.measurement.internal;

public class zzok {
    public zzok(String name, String origin, long timestamp, Object value) {}
}
