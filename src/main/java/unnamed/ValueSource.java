package unnamed;

public interface ValueSource
{
    /**
     * The result arrives through callback. The boxed getters can return null.
     */
    Object fetchResult(final SuspendCallback<? super UnitValue> callback);
    
    Boolean getEnabled();
    
    Double getScore();
    
    ValueOrigin getSource();
}
