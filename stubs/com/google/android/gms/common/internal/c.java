/* Stand-in (declarations only, no logic) for an older basement's IAccountAccessor proxy under its obfuscated name. */
package com.google.android.gms.common.internal;

import android.os.IBinder;

public class c implements b {
    public c(IBinder binder) {}

    @Override
    public IBinder asBinder() {
        return null;
    }
}
