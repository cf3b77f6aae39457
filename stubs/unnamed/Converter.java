/* Stand-in (declarations only, no logic) for a converter interface of an unidentified bundled library. */
package unnamed;

public interface Converter<A, B> {
}
