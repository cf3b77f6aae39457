/* Stand-in (declarations only, no logic) for an event of the Firebase measurement SDK's event-editing engine (not served), under its shrunk name. */
package unnamed;

import java.util.HashMap;

public class m23 {
    public String a;

    public m23(String name, long timestamp, HashMap params) {}
}
