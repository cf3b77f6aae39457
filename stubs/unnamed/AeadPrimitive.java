/* Stand-in (declarations only, no logic) for a Tink internal that its public API does not expose. */
package unnamed;

public interface AeadPrimitive {
}
