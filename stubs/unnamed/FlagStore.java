/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's flag value reader (the SDK is not served). */
package unnamed;

public class FlagStore {
    public Object get(Flag flag) {
        return null;
    }

    public Object getValue(Flag flag) {
        return null;
    }
}
