/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's empty async result (the SDK is not served). */
package unnamed;

public class EmptyResult implements AsyncResult {
    public static EmptyResult INSTANCE;
}
