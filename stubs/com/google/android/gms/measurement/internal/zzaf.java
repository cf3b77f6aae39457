/* Stand-in (declarations only, no logic) for the measurement SDK's conditional property parcel (obfuscated; not served). */
package com.google.android.gms.measurement.internal;

public class zzaf {
    public zzaf(String appId, String origin, zzok property, long creationTimestamp, boolean active, String triggerEventName,
            zzbh timedOutEvent, long triggerTimeout, zzbh triggeredEvent, long timeToLive, zzbh expiredEvent) {}
}
