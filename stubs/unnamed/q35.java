/* Stand-in (declarations only, no logic) for the event container of the Firebase measurement SDK's event-editing engine (not served), under its shrunk name: e is the original event, k the edited one, s the events it created. */
package unnamed;

public class q35 {
    public Object e;
    public Object k;
    public Object s;
}
