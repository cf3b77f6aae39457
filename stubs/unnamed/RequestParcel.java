/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK request parcel (the SDK is not served). */
package unnamed;

public class RequestParcel {
}
