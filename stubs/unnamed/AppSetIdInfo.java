/* Stand-in (declarations only, no logic) for Play services app set ID info (play-services-appset is not served). */
package unnamed;

public class AppSetIdInfo {
    public String id;
    public int scope;
}
