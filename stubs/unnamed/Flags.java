/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's flag registry (the SDK is not served). */
package unnamed;

import android.content.Context;

public final class Flags {
    public static BoolFlag USE_QUEUE_FACTORY;
    public static BoolFlag INCLUDE_REQUEST_EXTRAS;
    public static Flag INIT_TIMEOUT;
    public static BoolFlag LOG_MALFORMED_CONFIG;
    public static BoolFlag REPOSITORY_TASK_ENABLED;
    public static BoolFlag INIT_FINISHED_REPORT;
    public static BoolFlag SETTINGS_REFRESH;
    public static BoolFlag SIGNAL_FLAG;
    public static BoolFlag RTB_ADAPTER_FACTORY;
    public static BoolFlag UNSAMPLED_ATTRIBUTION_REPORTING;
    public static BoolFlag viewSignalStringEnabled;

    public static void init(Context context) {}
}
