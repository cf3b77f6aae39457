/*
 * An IOException that carries an integer error code alongside an optional message and cause.
 */
package unnamed;

import java.io.IOException;

public class StatusException extends IOException
{
    public final int errorCode;
    
    public StatusException(final int errorCode) {
        this.errorCode = errorCode;
    }
    
    public StatusException(final int errorCode, final String message, final Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
    
    public StatusException(final int errorCode, final Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
    
    /**
     * Here the message comes before the code, unlike the three-argument form, so the order of the
     * arguments decides which constructor is chosen.
     */
    public StatusException(final String message, final int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
