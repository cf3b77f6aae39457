/*
 * IOException that wraps a server error cause and always carries error code 6001.
 */
package unnamed;

import java.io.IOException;

public final class ServerException extends IOException
{
    public final int errorCode;
    
    public ServerException(final ServerErrorCause cause) {
        super(cause);
        this.errorCode = 6001;
    }
}
