/*
 * Contract for a request that reports whether it is running or complete.
 */
package unnamed;

public interface Request<R> {

    boolean isRunning();

    boolean isComplete();
}
