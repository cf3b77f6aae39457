/*
 * Checked exception that takes a StatusError as its cause.
 */
package unnamed;

public final class ServiceException extends Exception
{
    public ServiceException(final StatusError error, final ErrorDetails details) {
        super(error);
    }
}
