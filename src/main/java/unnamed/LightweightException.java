/*
 * Message-only throwable that extends Throwable directly, so handlers catching Exception will not
 * catch it.
 */
package unnamed;

public final class LightweightException extends Throwable {

    public LightweightException(String message) {
        super(message);
    }

    // Skips capturing the stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
