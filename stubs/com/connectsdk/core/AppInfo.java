/* Stand-in for the Connect SDK (not served): an app installed on the TV. Equal by id. */
package com.connectsdk.core;

import java.util.Objects;

public class AppInfo {
    private final String id;
    private final String name;
    private final String url;

    public AppInfo(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    /** The app's icon address. */
    public String getUrl() { return url; }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppInfo && Objects.equals(id, ((AppInfo) o).id);
    }

    @Override
    public int hashCode() { return Objects.hashCode(id); }

    @Override
    public String toString() { return "AppInfo(" + id + ", " + name + ")"; }
}
