/*
 * Loads an ad through the first mediation adapter that can be created for the config. After
 * picking the adapter, it ties a load callback to a settable future and, if asked, sets the test
 * label flag in the request extras. It then submits the real load to the network executor. That
 * submission is traced through the SYN, ACK and wrap stages: the ACK result is forwarded from the
 * callback's future, and AdapterWrapStep finishes the wrap stage.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Collections;
import java.util.List;

public final class AdapterLoadTask implements AdLoadStep {
    public final AdTaskTracer clock;
    public final AdExecutorService networkExecutor;
    public final MediationAdapterLoader adapterLoader;
    public final AdapterFactory adapterRegistry;

    public AdapterLoadTask(AdTaskTracer clock, AdExecutorService executorService, AdapterFactory factory, MediationAdapterLoader adapterLoader) {
        this.clock = clock;
        this.networkExecutor = executorService;
        this.adapterLoader = adapterLoader;
        this.adapterRegistry = factory;
    }

    @Override
    public final AdFuture loadAd(AdLoadContext adRequest, AdConfig adConfig) {
        List classNames = adConfig.adapterClassNames;
        AdapterResponse response = null;

        // the first adapter that can be created is used
        for (Object name : classNames) {
            String className = (String) name;
            try {
                response = this.adapterRegistry.create(className, adConfig.adapterParams);
            } catch (AdapterException e) {
                continue;
            }
            break;
        }

        // Reached when the name list is empty or every creation threw.
        if (response == null) {
            // No adapter configured
            NoAdapterError error = new NoAdapterError();
            return new FailedFuture(error);
        }

        SettableAdFuture adapterFuture = new SettableAdFuture();
        AdapterLoadCallback callback = new AdapterLoadCallback(response, adapterFuture);
        // The callback is attached before the load is submitted, so it is already in place when
        // the adapter reports.
        response.listener.setLoadCallback(callback);

        // The flag goes into a nested bundle keyed by the adapter class name. That bundle is
        // created and stored first if it is missing, and other entries in an existing one are
        // kept.
        if (adConfig.showTestLabel) {
            Bundle bundle = ((AdRequestParams) adRequest.requestSource.params).request.K;
            Bundle storedBundle = bundle.getBundle(AdMobAdapter.class.getName());
            if (storedBundle == null) {
                storedBundle = new Bundle();
                bundle.putBundle(AdMobAdapter.class.getName(), storedBundle);
            }
            storedBundle.putBoolean("render_test_ad_label", true);
        }

        AdapterLoadCall loadAction = new AdapterLoadCall(this, adRequest, adConfig, response);
        CallableTask task = new CallableTask(1, loadAction);

        AdFuture future = this.networkExecutor.submit(task);

        AdTaskTracer clock = this.clock;
        TaskStage configName = TaskStage.ADAPTER_LOAD_AD_SYN;
        CompletedFuture spec = TaskTracer.NO_INPUT;

        TracedTask loadTask = new TracedTask(clock, configName, spec, Collections.emptyList(), future);
        TracedTask next = loadTask.withStage(TaskStage.ADAPTER_LOAD_AD_ACK);

        ResultForwarder forwarder = new ResultForwarder(1, adapterFuture);
        AdExecutor executor = AdExecutors.SECONDARY;
        AdFuture stageFuture = next.future;
        TaskTracer tracer = next.tracer;
        Object key = next.key;
        String name = next.name;
        AdFuture future2 = next.input;
        List list = next.dependencies;

        // The ACK stage's future is mapped through a forwarder over adapterFuture on the secondary
        // executor. It is then rebuilt into a traced task with the same tracer, key, name, input
        // and dependencies.
        TransformedFuture transformed = ResponseMapper.transform(stageFuture, forwarder, executor);

        TracedTask next2 = new TracedTask(tracer, key, name, future2, list, transformed);
        TracedTask next3 = next2.withStage(TaskStage.ADAPTER_WRAP_ADAPTER);

        AdapterWrapStep adapterLoadPost = new AdapterWrapStep(this, adRequest, adConfig, response);
        TracedTask wrapped = next3.then(adapterLoadPost);

        return wrapped.build();
    }

    @Override
    public final boolean canLoad(AdLoadContext adRequest, AdConfig adConfig) {
        // Agrees with the empty-list case in loadAd, which with no class names could only fail.
        return !adConfig.adapterClassNames.isEmpty();
    }
}
