/* Stand-in (declarations only, no logic) for the LG Cast SDK's audio encoder (Connect SDK lgcast mirroring, not served). */
package unnamed;

public class AudioEncoder {
    public void prepare() throws Exception {}
}
