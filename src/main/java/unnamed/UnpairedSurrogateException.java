/*
 * Thrown for a lone surrogate, with its index and the total length in the message.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(LogHelper.concat("Unpaired surrogate at index ", index, " of ", length));
    }
}
