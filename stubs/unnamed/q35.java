/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public class q35 {
    public Object e;
    public Object k;
    public Object s;
}
