/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public class lp3 {
    public q35 c;

    public boolean b(m23 event) throws ch4 {
        return false;
    }
}
