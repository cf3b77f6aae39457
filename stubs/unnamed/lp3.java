/* Stand-in (declarations only, no logic) for the Firebase measurement SDK's event-editing engine (not served), under its shrunk name: b(...) runs it on an event, c holds the outcome. */
package unnamed;

public class lp3 {
    public q35 c;

    public boolean b(m23 event) throws ch4 {
        return false;
    }
}
