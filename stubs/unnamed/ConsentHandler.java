/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.util.HashMap;

/** One handler type under the two method names its implementations use. */
public interface ConsentHandler {
    default void onSettingsChanged(HashMap values) {}

    default void handle(HashMap values) {}
}
