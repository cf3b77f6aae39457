/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK native app-install listener (the SDK is not served). */
package unnamed;

public interface InstallListener {
}
