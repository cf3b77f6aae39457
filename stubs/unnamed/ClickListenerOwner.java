/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.content.Context;

public class ClickListenerOwner {
    public Reporting reporting;

    public static class Reporting {
        public Context context;
        public SourceRegistrar fullReporter;
        public SourceRegistrar sampledReporter;
    }
}
