/* Stand-in (declarations only, no logic) for protobuf-lite's Internal.EnumLite (getValue is its getNumber) under its bundled name. */
package unnamed;

public interface ValueHolder {
    int getValue();
}
