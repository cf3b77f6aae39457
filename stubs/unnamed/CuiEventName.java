/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's trace names (the SDK is not served). */
package unnamed;

public enum CuiEventName {
    CUI_NAME_SDKINIT_ADAPTERINIT
}
