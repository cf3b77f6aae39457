/* Stand-in (declarations only, no logic) for an older basement's IAccountAccessor under its obfuscated name. */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface b extends IInterface {
    class a {
        public static int a;
    }
}
