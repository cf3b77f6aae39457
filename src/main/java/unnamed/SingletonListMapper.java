/*
 * Stateless shared mapper that turns a raw response into a one-element list holding its converted
 * result.
 */
package unnamed;

import java.util.Collections;

public final class SingletonListMapper implements ObjectMapper
{
    public static final SingletonListMapper INSTANCE;
    
    static {
        INSTANCE = new SingletonListMapper();
    }
    
    @Override
    public final Object apply(final Object o) {
        // The input must be a RawResponse, otherwise the cast throws. The list returned by
        // singletonList cannot be modified.
        return Collections.singletonList(ResponseMapper.toResult((RawResponse)o));
    }
}
