/*
 * A value class whose equals and hashCode both throw NullPointerException through throw null.
 */
package unnamed;

public final class StubValue {
    
    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }
    
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
}
