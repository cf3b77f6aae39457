/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class AdLoadContext {
    public Source responseSource;
    public Source requestSource;

    public static class Source {
        public Object responseInfo;
        public Object params;
    }
}
