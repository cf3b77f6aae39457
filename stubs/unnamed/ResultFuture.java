/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK completed future (the SDK is not served). */
package unnamed;

public class ResultFuture {
}
