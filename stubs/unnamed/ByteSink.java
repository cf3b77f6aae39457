/* Stand-in (declarations only, no logic) for an AndroidAsync type (the library is not served). */
package unnamed;

public interface ByteSink {
}
