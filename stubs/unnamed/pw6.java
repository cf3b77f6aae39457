/* Stand-in (declarations only, no logic) for the Firebase measurement SDK's event parameter proto, a protobuf-lite message (not served), under its shrunk name. */
package unnamed;

import java.util.List;

public class pw6 {
    public boolean S() {
        return false;
    }

    public boolean T() {
        return false;
    }

    public boolean U() {
        return false;
    }

    public boolean W() {
        return false;
    }

    public String P() {
        return null;
    }

    public double z() {
        return 0;
    }

    public float G() {
        return 0;
    }

    public long L() {
        return 0;
    }

    public String Q() {
        return null;
    }

    public List R() {
        return null;
    }
}
