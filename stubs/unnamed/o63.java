/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public class o63 {
    public int r(String appId, Object flag, int min, int max) {
        return 0;
    }
}
