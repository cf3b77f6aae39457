/*
 * Room database type that exposes the history query object and holds a static instance.
 */
package com.mirotor.remotefiretv.db;

import unnamed.WebsiteQuery;
import androidx.room.RoomDatabase;

public abstract class BrowserDB extends RoomDatabase {

    public static BrowserDB instance;
    public abstract WebsiteQuery historyDao();

}
