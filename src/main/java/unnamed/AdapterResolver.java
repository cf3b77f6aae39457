/*
 * Looks up a mediation adapter for a given key and wraps it in a response. A client flag chooses
 * the source: the RTB factory when the flag is on, otherwise the registry's adapter map. Both
 * paths either yield an adapter or leave it null, and a null adapter makes the method return null.
 */
package unnamed;

import android.os.RemoteException;

import org.json.JSONObject;

public final class AdapterResolver implements AdapterFactory
{
    public final AdapterRegistry registry;
    public final RtbAdapterFactory rtbFactory;
    
    public AdapterResolver(final AdapterRegistry registry, final RtbAdapterFactory rtbFactory) {
        this.registry = registry;
        this.rtbFactory = rtbFactory;
    }
    
    @Override
    public final AdapterResponse getAdapter(final String s, final JSONObject jsonObject) {
        MediationAdapter mediationAdapter;
        // The flag is read on every call, so flipping it changes the adapter source for later
        // lookups without rebuilding this resolver.
        if ((boolean)ClientCapabilities.INSTANCE.flagValues.get(Flags.RTB_ADAPTER_FACTORY)) {
            try {
                // keeps the checked RemoteException catch below legal
                if (false) {
                    throw (RemoteException) null;
                }
                mediationAdapter = this.rtbFactory.create(s);
            }
            catch (RemoteException ex) {
                // A failed RTB creation is logged and treated like a missing adapter, so callers
                // see null rather than an exception.
                AdLogger.error("Coundn't create RTB adapter: ", ex);
                mediationAdapter = null;
            }
        }
        else {
            final AdapterRegistry registry = this.registry;
            mediationAdapter = null;
            // An unknown key leaves the adapter null, which leads to the null return below.
            if (registry.adapters.containsKey(s)) {
                mediationAdapter = (MediationAdapter)registry.adapters.get(s);
            }
        }
        if (mediationAdapter == null) {
            return null;
        }
        // Each response gets fresh default params and carries the original key alongside the
        // adapter.
        final AdapterParams params = new AdapterParams();
        return new AdapterResponse(mediationAdapter, params, s);
    }
}
