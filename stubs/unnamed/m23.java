/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

import java.util.HashMap;

public class m23 {
    public String a;

    public m23(String name, long timestamp, HashMap params) {}
}
