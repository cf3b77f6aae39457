/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's adapter initializer (the SDK is not served). */
package unnamed;

import java.util.concurrent.Executor;

public class AdapterInitManager {
    public Object traceContext;
    public Executor timeoutExecutor;
    public Executor callbackExecutor;
    public Executor backgroundExecutor;
    public StatusLogger statusLogger;
    public AdapterInitListener initListener;
    public AdapterFactory adapterFactory;
    public ErrorSink errorSink;
    public TraceSink traceSink;

    public void updateStatus(String adapter, int state, String description, boolean ready) {}
}
