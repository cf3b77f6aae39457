/*
 * Contract for an object that reports active, closed, loading and stopped states and can be
 * started.
 */
package unnamed;

public interface StatusProvider
{
    boolean isActive();
    
    boolean isClosed();
    
    boolean isLoading();
    
    boolean isStopped();
    
    void start();
}
