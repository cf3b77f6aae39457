/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK native content listener (the SDK is not served). */
package unnamed;

public interface ContentListener {
}
