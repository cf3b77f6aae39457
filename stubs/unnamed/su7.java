/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class su7 implements hq7 {
    public ss4 A;
    public ru7 s;

    public jq7 m() {
        return null;
    }

    public void j(jq7 token, int event, y37 action) {}
}
