/* Stand-in for the Connect SDK (not served), written from this app's calls: the SDK's threads. */
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Util {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static Handler handler;

    private Util() {}

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    /** Posts to the main thread; listeners of the SDK are always called there. */
    public static synchronized void runOnUI(Runnable runnable) {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
}
