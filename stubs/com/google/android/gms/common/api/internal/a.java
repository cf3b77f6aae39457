/* Stand-in (declarations only, no logic) for a Play services internal that its public API does not expose. */
package com.google.android.gms.common.api.internal;

/** The shrunk name of a queued API call. */
public class a {
}
