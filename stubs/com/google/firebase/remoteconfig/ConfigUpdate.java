/* Stand-in for Firebase Remote Config (firebase-config is not served): the values are the
 * defaults set from the app's XML; there is no server, so a fetch activates nothing new and no
 * realtime update ever arrives. */
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
