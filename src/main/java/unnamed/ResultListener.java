/*
 * Holds a nested callback type that receives a single boolean result.
 */
package unnamed;

public interface ResultListener extends BaseListener
{
    public interface BooleanCallback
    {
        void onResult(final boolean value);
    }
}
