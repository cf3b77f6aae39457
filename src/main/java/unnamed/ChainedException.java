package unnamed;

import com.google.gson.JsonParseException;

/**
 * An {@code Exception} that is part of a chain of {@code Exceptions} (in the sense of
 * having a potentially present underlying {@code Exception} that caused it).  It is
 * {@code Serializable} and supports messages.
 */
public final class ChainedException extends JsonParseException {
	/**
	 * Kept fixed so serialized instances stay readable. Changing it makes earlier serialized forms
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new {@code ChainedException} with the specified detail message.
	 * @param message The detail message which is saved for later retrieval
	 * by the {@linkplain #getMessage()} method.
	 */
	public ChainedException(String message) {
		super(message);
	}

	/**
	 * Constructs a new {@code ChainedException} with the specified detail message
	 * and cause as another {@code Throwable}.
	 * @param message The detail message which is saved for later retrieval
	 * by the {@linkplain #getMessage()} method.
	 * @param cause the cause (which is saved for later retrieval by the
	 * {@linkplain #getCause()} method).
	 */
	public ChainedException(String message, Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Constructs a new {@code ChainedException} wrapping the given exception as its cause.
	 */
	public ChainedException(Exception e) {
		super(e);
	}

}
