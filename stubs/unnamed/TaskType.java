/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's task kinds (the SDK is not served). */
package unnamed;

public enum TaskType {
    SIGNALS,
    REQUEST_PARCEL
}
