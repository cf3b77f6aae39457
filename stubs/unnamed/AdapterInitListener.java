/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's initialisation listener (the SDK is not served). */
package unnamed;

public interface AdapterInitListener {
    void onAdapterStart(String adapter);

    void onError(String error);
}
