/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** The measurement SDK's event parameters parcel. */
public class zzbc {
    public Bundle a;

    public Bundle G0() {
        return null;
    }
}
