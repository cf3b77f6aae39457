/* Stand-in (declarations only, no logic) for the Firebase measurement SDK's SQLite store (not served), under its shrunk name: w() returns its writable database, k() its logger. */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

public class fb3 {
    public Object e;

    public void a0(String appId, Bundle params) {}

    public void w0(String appId) {}

    public void p() {}

    public void t() {}

    public SQLiteDatabase w() {
        return null;
    }

    public it6 k() {
        return null;
    }

    public cj0 q() {
        return null;
    }

    public ou7 o() {
        return null;
    }

    public o63 i() {
        return null;
    }
}
