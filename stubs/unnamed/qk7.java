/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class qk7 {
    public Holder a;

    public static class Holder {
        public su7 p;
    }
}
