/*
 * Deferred-action Runnable with eleven numbered branches (0 to 10) and a default, chosen by kind.
 * target and argument are cast to the types each branch expects. Branches reset measurement data,
 * clear conditional properties, and send player analytics and error events. Others start ad
 * adapters from a JSON config, forward video commands and messages, and push a result onto a
 * queue. The rest set a window background, answer a billing listener, or run a Callable into a
 * TaskResult.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbng;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ads.PendingResult;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * This constructor stores the Parcelable as target and the owner as argument, the reverse of
     * the parameter order.
     */
    public MultiTaskRunnable(final ParcelOwner owner, final Parcelable parcelable, final int kind) {
        this.kind = kind;
        this.target = parcelable;
        this.argument = owner;
    }

    // Runs one of several small tasks, chosen by kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                final MeasurementServiceClient client = (MeasurementServiceClient) this.argument;
                final RemoteMeasurementService service = client.remoteService;
                // With no bound service the failure is logged and the method returns before
                // afterReset. A RemoteException, by contrast, is logged and afterReset still runs.
                if (service == null) {
                    client.log().errorChannel.log("Failed to reset data on the service: not connected to service");
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A null target throws NullPointerException here, before any remote call.
                    Preconditions.checkNotNull((zzp) this.target);
                    service.resetData((zzp) this.target);
                } catch (RemoteException ex) {
                    ((MeasurementServiceClient) this.argument).log().errorChannel.logWithArg("Failed to reset data on the service: remote exception", ex);
                }
                ((MeasurementServiceClient) this.argument).afterReset();
                return;
            }
            case 9: {
                // Clears a conditional property described by a Bundle. The handler's thread and
                // initialization checks run first.
                final ConditionalPropertyHandler handler = (ConditionalPropertyHandler) this.argument;
                final Bundle bundle = (Bundle) this.target;
                handler.checkThread();
                handler.checkInitialized();
                Preconditions.checkNotNull(bundle);
                final String string = bundle.getString("name");
                // A missing or empty "name" throws IllegalArgumentException.
                Preconditions.checkNotEmpty(string);
                // When measurement is disabled, only a debug line is logged and nothing is
                // cleared.
                if (!((MeasurementRuntime) handler.runtime).isEnabled()) {
                    handler.log().debugChannel.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                final zzok zzok = new zzok(string, "", 0L, null);
                final zzbh expiredEvent;
                try {
                    final EventFactory eventFactory = handler.eventFactory();
                    bundle.getString("app_id");
                    // If building the expired event throws IllegalArgumentException, the clear is
                    // dropped without logging.
                    expiredEvent = eventFactory.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                }
                catch (IllegalArgumentException ex) {
                    return;
                }
                // The record sent to the service combines bundle fields (app id, active flag,
                // trigger name, timeouts) with the rebuilt property and the expired event.
                final zzaf zzaf = new zzaf(bundle.getString("app_id"), "", zzok, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                handler.service().clearConditionalProperty(zzaf);
                return;
            }
            case 8: {
                // Reports the sink error to the player's analytics under event id 1014, using one
                // timestamp for the whole event.
                final SinkErrorRelay relay = (SinkErrorRelay) this.target;
                final Exception error = (Exception) this.argument;
                final int apiLevel = Util.SDK_INT;
                final AnalyticsDispatcher analytics = ((PlayerListener) relay.listener).player.analytics;
                final EventTimestamp eventTime = analytics.newEventTimestamp();
                analytics.sendEvent(eventTime, 1014, new AnalyticsErrorLambda(eventTime, error, 6));
                return;
            }
            case 7: {
                // Starts ad adapters from a config response. It parses initializer_settings.config
                // and, for each key, starts a trace, wraps a pending result in the init timeout,
                // logs the start, and parses the data entries. It then creates the adapter and
                // runs it on the background executor. The timed results go to a CombinedFuture
                // with the completion lambda.
                final AdapterInitManager manager = ((AdapterInitTask) this.target).manager;
                final String response = (String) this.argument;
                final CuiEventName traceName = CuiEventName.CUI_NAME_SDKINIT_ADAPTERINIT;
                final CuiTrace trace = CuiTraces.create(manager.traceContext, traceName);
                trace.start();
                try {
                    final ArrayList results = new ArrayList();
                    // Invalid JSON, or a missing initializer_settings or config, jumps to the
                    // malformed-response handler before any adapter starts.
                    final JSONObject jsonObject = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
                    final Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        final String next = iterator.next();
                        final CuiTrace adapterTrace = CuiTraces.create(manager.traceContext, traceName);
                        adapterTrace.start();
                        adapterTrace.setLabel(next);
                        // This lock is shared only by this adapter's timeout check and its
                        // callback.
                        final Object lock = new Object();
                        final PendingResult pendingResult = new PendingResult();
                        // The timeout is the INIT_TIMEOUT flag read in seconds; a value of 30
                        // allows 30 seconds.
                        final ListenableResult timedResult = ResponseMapper.withTimeout(pendingResult, (Long) AdsServices.INSTANCE.flags.get(Flags.INIT_TIMEOUT), TimeUnit.SECONDS, manager.timeoutExecutor);
                        manager.statusLogger.logAdapterStart(next);
                        manager.initListener.onAdapterStart(next);
                        // The timeout check and the callback get the same start time, so both
                        // measure from one instant.
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        timedResult.addListener(new AdapterInitTimeoutCheck(elapsedRealtime, pendingResult, manager, adapterTrace, lock, next), manager.callbackExecutor);
                        results.add(timedResult);
                        final AdapterInitCallback callback = new AdapterInitCallback(elapsedRealtime, pendingResult, manager, adapterTrace, lock, next);
                        // If the key's value is not an object, that adapter gets an empty data
                        // list.
                        final JSONObject optJSONObject = jsonObject.optJSONObject(next);
                        final ArrayList list = new ArrayList();
                        if (optJSONObject != null) {
                            try {
                                // A malformed data array is ignored, and entries parsed before the
                                // error stay in the list.
                                final JSONArray jsonArray = optJSONObject.getJSONArray("data");
                                for (int index = 0; index < jsonArray.length(); ++index) {
                                    final JSONObject entry = jsonArray.getJSONObject(index);
                                    // A missing format becomes "", and each data value is stored
                                    // as a string.
                                    final String optString = entry.optString("format", "");
                                    final JSONObject entryData = entry.optJSONObject("data");
                                    final Bundle bundle = new Bundle();
                                    if (entryData != null) {
                                        final Iterator<String> dataKeys = entryData.keys();
                                        while (dataKeys.hasNext()) {
                                            final String dataKey = dataKeys.next();
                                            bundle.putString(dataKey, entryData.optString(dataKey, ""));
                                        }
                                    }
                                    list.add(new zzbng(optString, bundle));
                                }
                            }
                            catch (JSONException ignored) {}
                        }
                        manager.updateStatus(next, 0, "", false);
                        try {
                            // The adapter is built with an empty JSONObject. Its parsed entries
                            // reach it through list in the runnable.
                            final AdapterWrapper adapter = manager.adapterFactory.create(next, new JSONObject());
                            manager.backgroundExecutor.execute(new AdapterInitRunnable(manager, next, callback, adapter, list));
                        }
                        catch (AdapterCreationException creationError) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                // If creation fails, the failure goes through the callback instead
                                // of running an init task.
                                callback.onInitializationFailed("Failed to create Adapter.");
                            }
                            catch (RemoteException remoteError) {
                                AdLog.error("", remoteError);
                            }
                        }
                    }
                    // The timed results are copied into an immutable list. Completion is handled
                    // by InitCompletionLambda with the overall trace.
                    new CombinedFuture(ImmutableList.copyOf(results), false, manager.callbackExecutor, new InitCompletionLambda(0, manager, trace));
                }
                catch (JSONException cause) {
                    // A malformed response is warned about, passed to the listener as
                    // "MalformedJson", recorded and reported. It is queued as a status event only
                    // when LOG_MALFORMED_CONFIG is on.
                    ClientLog.warn("Malformed CLD response", cause);
                    manager.initListener.onError("MalformedJson");
                    final StatusLogger statusLogger = manager.statusLogger;
                    // The pending-event list is changed under the status logger's own lock.
                    synchronized (statusLogger) {
                        if ((Boolean) AdsServices.INSTANCE.flags.get(Flags.LOG_MALFORMED_CONFIG)) {
                            final HashMap params = statusLogger.baseParams();
                            params.put("action", "aaia");
                            params.put("aair", "MalformedJson");
                            statusLogger.pendingEvents.add(params);
                        }
                    }
                    manager.errorSink.record(cause);
                    AdsRuntime.INSTANCE.errorReporter.report("AdapterInitializer.updateAdapterStatus", cause);
                    final TraceSink traceSink = manager.traceSink;
                    // The overall trace is marked failed with its cause before it is built and
                    // submitted.
                    trace.setError(cause);
                    trace.setSuccess(false);
                    traceSink.submit(trace.build());
                }
                return;
            }
            // Sends the argument map over the target's bridge as a "pubVideoCmd" message.
            case 6: {
                ((VideoCommandSender)this.target).bridge.sendMessage("pubVideoCmd", (Map)this.argument);
                return;
            }
            case 5: {
                // Forwards the detail to the player's listener as an "error" event with fixed
                // "what" text. With no listener, nothing is sent.
                final PlayerAdapter playerAdapter = (PlayerAdapter)this.target;
                final String detail = (String)this.argument;
                final PlayerAdapterListener listener = playerAdapter.listener;
                if (listener != null) {
                    ((VideoEventBridge)listener).dispatchEvent("error", "what", "ExoPlayerAdapter error", "extra", detail);
                }
                return;
            }
            // Passes the string argument to the MessageHandler.
            case 4: {
                ((MessageHandler)this.target).handle((String)this.argument);
                return;
            }
            case 3: {
                // Sends the text to the player's analytics under event id 1019, timestamped once.
                final DecoderEventRelay relay = (DecoderEventRelay)this.target;
                final String text = (String)this.argument;
                final int apiLevel = Util.SDK_INT;
                final AnalyticsDispatcher analytics = ((PlayerListener) relay.listener).player.analytics;
                final EventTimestamp eventTime = analytics.newEventTimestamp();
                analytics.sendEvent(eventTime, 1019, new AnalyticsEventLambda(7, eventTime, text));
                return;
            }
            case 2: {
                // Only the first array element is used; an empty array throws
                // ArrayIndexOutOfBoundsException. A non-null item becomes a completed future added
                // to the front of the queue under the queue's lock.
                final RequestQueueOwner owner = (RequestQueueOwner)this.target;
                final ResponseItem[] array = (ResponseItem[])this.argument;
                final ResponseItem item = array[0];
                if (item != null) {
                    final PendingQueue queue = owner.queue;
                    final ResultFuture future = ResponseMapper.completed(item);
                    synchronized (queue) {
                        queue.items.addFirst(future);
                    }
                }
                return;
            }
            // Sets the drawable as the window background of the overlay's activity.
            case 1: {
                ((OverlayHolder)this.target).overlay.activity.getWindow().setBackgroundDrawable((Drawable)this.argument);
                return;
            }
            case 0: {
                // Logs a billing event built with codes 24 and 9 and the fixed result, then
                // answers the listener with that result and the default list.
                final BillingConnection connection = (BillingConnection)this.target;
                final BillingResponseListener listener = (BillingResponseListener)this.argument;
                final com.android.billingclient.api.a result = com.android.billingclient.api.b.k;
                connection.logEvent(BillingEvents.create(24, 9, result));
                final ReadOnlyList defaultList = ReadOnlyLists.INSTANCE;
                listener.onResponse(result, ListDefaults.DEFAULT);
                return;
            }
            default: {
                // Any other kind runs the Callable and stores its value. An Exception is stored as
                // is, and any other Throwable is wrapped in RuntimeException, so nothing escapes
                // run().
                try {
                    ((TaskResult)this.target).setResult(((Callable)this.argument).call());
                }
                catch (Exception ex) {
                    ((TaskResult)this.target).setException(ex);
                }
                catch (Throwable t) {
                    ((TaskResult)this.target).setException(new RuntimeException(t));
                }
                return;
            }
        }
    }
}
