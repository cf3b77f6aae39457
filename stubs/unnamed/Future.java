/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's settable request future (the SDK is not served; not java.util.concurrent.Future). */
package unnamed;

public class Future {
}
