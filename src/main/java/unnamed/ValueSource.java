/*
 * Contract that exposes an enabled flag, a score and an origin. fetchResult takes a Kotlin
 * Continuation, the form a suspend function has when seen from Java.
 */
package unnamed;

public interface ValueSource
{
    Object fetchResult(final kotlin.coroutines.Continuation<? super kotlin.Unit> callback);
    
    Boolean getEnabled();
    
    Double getScore();
    
    ValueOrigin getSource();
}
