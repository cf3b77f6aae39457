/*
 * Builds a composite message-info source that combines the generated source with a
 * descriptor-based factory obtained by reflection. If that factory cannot be obtained, a shared
 * fallback factory takes its place.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class MessageInfoFactoryProvider {

    public static final FallbackMessageInfoFactory fallbackFactory = new FallbackMessageInfoFactory();

    public final CompositeMessageInfoSource compositeFactory;

    public MessageInfoFactoryProvider()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object descriptorFactory;
        descriptorFactory = fallbackFactory;
        // Any failure here is swallowed and leaves the fallback in place, whether the protobuf
        // descriptor class is absent, getInstance is missing or it throws. Because the cast sits
        // inside the try, a result of the wrong type also falls back.
        try {
            Class<?> raw = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method method = raw.getDeclaredMethod("getInstance");
            descriptorFactory = (MessageInfoSource)
                    method.invoke((Object) null);
        } catch (Exception e) {
//            fallback
        }
        compositeFactory = new CompositeMessageInfoSource(
                GeneratedMessageInfoSource.INSTANCE, (MessageInfoSource) descriptorFactory);
        Charset charset = ProtoInternal.DEFAULT_CHARSET;
    }

}
