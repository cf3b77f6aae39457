/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's future helpers (the SDK is not served). */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ResponseMapper {
    public static RequestHandle immediate(Object value) {
        return null;
    }

    public static ListenableResult withTimeout(unnamed.ads.PendingResult result, Long timeout, TimeUnit unit, Executor executor) {
        return null;
    }

    public static ResultFuture completed(Object item) {
        return null;
    }

    public static Object toResult(RawResponse response) {
        return null;
    }

    public static <T> T transform(Object input, Object function, Object executor) {
        return null;
    }

    public static <T> T catching(Object input, Class type, Object handler, Object executor) {
        return null;
    }
}
