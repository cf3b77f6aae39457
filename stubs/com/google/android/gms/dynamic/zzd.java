/* Stand-in (declarations only, no logic) for a Play services internal that its public API does not expose. */
package com.google.android.gms.dynamic;

import android.os.IInterface;

/** The object wrapper interface as the Cast framework was compiled against it. */
public interface zzd extends IInterface {
}
