/* Stand-in (declarations only, no logic) for basement's IAccountAccessor proxy (not public) under an older obfuscated name. */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;

public class c implements IAccountAccessor {
    public c(IBinder binder) {}

    @Override
    public Account zzb() {
        return null;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
