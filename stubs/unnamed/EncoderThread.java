/* Stand-in (declarations only, no logic) for the LG Cast SDK's encoding handler thread (Connect SDK lgcast mirroring, not served). */
package unnamed;

public class EncoderThread {
    public static EncoderThread create(String name) {
        return null;
    }
}
