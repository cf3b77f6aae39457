package com.mirotor.remotefiretv.db;

import unnamed.WebsiteQuery;
import unnamed.nw1;

public abstract class BrowserDB extends nw1 {

    public static BrowserDB instance;
    /**
     * Sole data access point, for the browsing history table.
     */
    public abstract WebsiteQuery historyDao();

}
