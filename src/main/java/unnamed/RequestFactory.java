/*
 * Declares a single method that turns a request into a RequestHandle.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxd;

public interface RequestFactory
{
    RequestHandle build(zzbxd request);
}
