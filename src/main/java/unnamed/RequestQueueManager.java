/*
 * Holds one process-wide request queue, created lazily by the first constructor call, and submits
 * network requests to it that complete through a returned future. A constructor must run before
 * performRequest, because requestQueue is assigned only there.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class RequestQueueManager {

    public static final Object lock = new Object();

    public static AdRequestQueue requestQueue;

    public RequestQueueManager(Context context) {
        // Prefers the application context, so the static queue does not keep a shorter-lived
        // context such as an activity.
        if (context.getApplicationContext() != null) context = context.getApplicationContext();
        // The null check sits inside the lock on the shared object, so concurrent constructors
        // create the queue only once.
        synchronized (lock) {
            if (requestQueue == null) {
                Flags.init(context);
                Flag flag = Flags.USE_QUEUE_FACTORY;
                AdRequestQueue queue;
                // A flag value decides between a factory-built queue and one assembled here from a
                // disk cache and an HTTP stack. Only the locally assembled queue is started here.
                if ((Boolean) AdsServices.instance.flagReader.getValue(flag)) {
                    queue = RequestQueueFactory.create(context);
                } else {
                    HttpStackImpl httpStack = new HttpStackImpl();
                    Context applicationContext = context.getApplicationContext();
                    DiskCache diskCache = new DiskCache(applicationContext);
                    queue = new AdRequestQueue(new CacheStore(diskCache), httpStack);
                    queue.start();
                }
                requestQueue = queue;
            }
        }
    }

    /**
     * Builds a request whose listener completes the returned future, records a trace event when
     * tracing is enabled, and queues the request. It returns at once, without waiting for the
     * response.
     */
    public static Future performRequest(int method, String url, HashMap headers, byte[] postData) {
        Future future = new Future();
        ResponseListener listener = new ResponseListener(url, future);
        RequestTrace trace = new RequestTrace();
        NetworkRequest request = new NetworkRequest(method, url, future, listener, postData, headers, trace);
        if (RequestTrace.isEnabled()) {
            try {
                Map requestHeaders = request.getHeaders();
                byte[] postData1 = postData;
                if (postData1 == null) postData1 = null;
                if (RequestTrace.isEnabled()) {
                    trace.record("onNetworkRequest", new NetworkRequestEvent(url, "GET", requestHeaders, postData1));
                }
            } catch (AuthException e) {
                // An AuthException from getHeaders only skips the trace event; the request is
                // still queued.
                Log.w(e.getMessage());
            }
        }
        requestQueue.add(request);

        return future;
    }

}
