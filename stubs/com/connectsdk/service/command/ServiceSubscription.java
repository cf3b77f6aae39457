/* Stand-in for the Connect SDK (not served): a running subscription to a TV state. */
package com.connectsdk.service.command;

public interface ServiceSubscription<T> {
    void unsubscribe();
}
