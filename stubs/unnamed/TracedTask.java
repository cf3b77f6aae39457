/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.util.List;

public class TracedTask {
    public AdFuture future;
    public TaskTracer tracer;
    public Object key;
    public String name;
    public AdFuture input;
    public List dependencies;

    public TracedTask(AdTaskTracer clock, TaskStage stage, CompletedFuture spec, List dependencies, AdFuture future) {}

    public TracedTask(TaskTracer tracer, Object key, String name, AdFuture input, List dependencies, AdFuture future) {}

    public TracedTask withStage(TaskStage stage) {
        return null;
    }

    public TracedTask then(Object step) {
        return null;
    }

    public AdFuture build() {
        return null;
    }
}
