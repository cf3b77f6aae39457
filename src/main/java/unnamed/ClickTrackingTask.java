/*
 * Runnable that reports a click-attribution error and then finishes the callback. A client flag
 * decides whether the report goes through a full (unsampled) reporter or a sampled one.
 */
package unnamed;

public final class ClickTrackingTask implements Runnable
{
    public final Throwable error;
    public final ClickListenerOwner owner;
    public final ResultCallback callback;
    public final String url;
    
    public ClickTrackingTask(final ClickListenerOwner owner, final Throwable error, final ResultCallback callback, final String url) {
        this.owner = owner;
        this.error = error;
        this.callback = callback;
        this.url = url;
    }
    
    @Override
    public final void run() {
        // The flag is read when run() executes, not when the task is built.
        if ((boolean)ClientCapabilities.INSTANCE.flagValues.get(Flags.UNSAMPLED_ATTRIBUTION_REPORTING)) {
            // A new reporter is created and stored on the owner's reporting object on every run,
            // replacing whichever one was stored before.
            this.owner.reporting.fullReporter = SourceRegistrar.create(this.owner.reporting.context);
            this.owner.reporting.fullReporter.report("AttributionReporting.registerSourceAndPingClickUrl", this.error);
        }
        else {
            this.owner.reporting.sampledReporter = SourceRegistrar.createSampled(this.owner.reporting.context);
            this.owner.reporting.sampledReporter.report("AttributionReportingSampled.registerSourceAndPingClickUrl", this.error);
        }
        // The callback gets the URL and a null second argument on both branches, after the report
        // has been made.
        this.callback.onResult(this.url, null);
    }
}
