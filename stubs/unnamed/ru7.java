/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class ru7 {
    public Object a;
    public Object b;
    public Object d;
    public d68 e;
    public d68 f;

    public static Object a(ss4 environment, Object items, d68 first, Object previous) {
        return null;
    }

    public void c(Object time) {}
}
