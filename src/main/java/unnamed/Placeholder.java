package unnamed;

public abstract class Placeholder {

    // Shared instance without any overrides.
    public final static Placeholder EMPTY =
            new Placeholder() {
            };

    /**
     * Declares no methods, so implementing it adds no obligations.
     */
    public interface Callback {

    }
}
