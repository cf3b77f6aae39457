/*
 * Carries up to three objects and, by kind, does one of five jobs. These are: posting a request to
 * a dispatcher, passing a WebView and a string to rd6.b, refreshing queue state from a built list,
 * rewriting stored raw events for an app with new default parameters, or sending an event to a
 * handler after an optional EES engine pass. The two constructors differ only in argument order.
 * Any throwable from a job, checked or not, leaves run unchanged through rethrow.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzp;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EventDispatchTask implements Runnable {
    public final int kind;
    public Object target;
    public Object payload;
    public Object extra;

    public EventDispatchTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Takes extra first and target second. The variant argument is not stored, so it only selects
     * this overload.
     */
    public EventDispatchTask(Object extra, Object target, Object payload, int kind, int variant) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                // Reaches the dispatcher through owner.b and posts a y37 holding the token,
                // request and callback under code 1017. The token comes from m on that same
                // dispatcher just before.
                case 0: {
                    l13 owner = (l13)this.target;
                    Format request = (Format)this.payload;
                    kh7 callback = (kh7)this.extra;
                    int n = wj6.a;
                    qk7 holder = (qk7)owner.b;
                    int flag = yk7.U;
                    su7 dispatcher = holder.a.p;
                    jq7 token = dispatcher.m();
                    dispatcher.j(token, 1017, new y37(token, request, callback));
                    return;
                }
                case 1: {
                    // Target must be a WebView and payload a String, and both go straight to
                    // rd6.b.
                    rd6.b((WebView)this.target, (String)this.payload);
                    return;
                }
                // Stores an immutable copy of the built items. Only a non-empty list moves e to
                // its first item and f to selected, so an empty build leaves both unchanged. The d
                // field is computed only while it is null, and c then runs against the player's
                // current timeline.
                case 2: {
                    in7 owner = (in7)this.target;
                    ImmutableList.Builder result = (ImmutableList.Builder)this.payload;
                    d68 selected = (d68)this.extra;
                    hq7 handle = owner.c;
                    ImmutableList items = result.build();
                    su7 dispatcher = (su7)handle;
                    Player environment = dispatcher.A;
                    ru7 state = dispatcher.s;
                    state.b = ImmutableList.copyOf(items);
                    if (!items.isEmpty()) {
                        state.e = (d68)items.get(0);
                        state.f = selected;
                    }
                    if (state.d == null) {
                        state.d = ru7.a(environment, state.b, state.e, state.a);
                    }
                    state.c(environment.getCurrentTimeline());
                    return;
                }
                case 3: {
                    gg7 service = (gg7)this.target;
                    Bundle params = (Bundle)this.payload;
                    String appId = (String)this.extra;
                    // An empty bundle goes straight to w0 on the store. Otherwise a0 saves the
                    // bundle for appId, and every raw event of that app is rewritten page by page.
                    if (!params.isEmpty()) {
                        fb3 store = service.a.k;
                        ft7.x(store);
                        store.a0(appId, params);
                        fb3 db = service.a.k;
                        ft7.x(db);
                        db.p();
                        db.t();
                        // Pages are read in rowid order after lastRowId, at most 1000 rows each;
                        // the first query starts from rowid > -1. Example: after rewriting rows 5,
                        // 8 and 12, the next query asks for rowid > 12.
                        long lastRowId = -1L;
                        // Re-reads the stored raw events in pages and rewrites them with the new default parameters
                        while (true) {
                            ArrayList list = new ArrayList<>();
                            String[] args = {appId, String.valueOf(lastRowId)};
                            Cursor cursor = null;
                            try {
                                try {
                                    cursor = db.w().query("raw_events",
                                            new String[]{"rowid", "name", "timestamp", "metadata_fingerprint", "data",
                                                    "realtime"},
                                            "app_id = ? and rowid > ?", args, null, null, "rowid", "1000");
                                    // An empty page ends the job by returning from run, not just
                                    // from the loop. The finally block still closes the cursor.
                                    if (!cursor.moveToFirst()) {
                                        return;
                                    }
                                    do {
                                        long rowId = cursor.getLong(0);
                                        long fingerprint = cursor.getLong(3);
                                        // Only a stored 1 reads as realtime; any other value is
                                        // false.
                                        boolean realtime = cursor.getLong(5) == 1L;
                                        byte[] data = cursor.getBlob(4);
                                        mm7.b builder;
                                        try {
                                            // iu7.K can throw IOException without declaring it
                                            if (false) {
                                                throw (IOException)null;
                                            }
                                            builder = (nw6.a)iu7.K(nw6.M(), data);
                                        } catch (IOException e) {
                                            db.k().K.a(it6.v(appId), e,
                                                    "Data loss. Failed to merge raw event. appId");
                                            // The next page starts after this row too.
                                            lastRowId = rowId;
                                            continue;
                                        }
                                        // A null name column becomes an empty string. Both name
                                        // and timestamp from the row are written into the builder
                                        // before l() builds the event.
                                        String name = cursor.getString(1);
                                        if (name == null) {
                                            name = "";
                                        }
                                        builder.n();
                                        nw6.G((nw6)builder.e, name);
                                        long timestamp = cursor.getLong(2);
                                        builder.n();
                                        nw6.J(timestamp, (nw6)builder.e);
                                        cj0 codec = db.q();
                                        nw6 event = (nw6)builder.l();
                                        Bundle bundle = new Bundle();
                                        // Each parameter goes into the bundle under its P key,
                                        // typed by the first check that holds: S gives a double, T
                                        // a float, U a long and W a string. Otherwise a non-empty
                                        // R list becomes a parcelable array, and anything else is
                                        // logged and left out.
                                        Iterator iterator = event.P().iterator();
                                        while (iterator.hasNext()) {
                                            pw6 param = (pw6)iterator.next();
                                            if (param.S()) {
                                                bundle.putDouble(param.P(), param.z());
                                            } else if (param.T()) {
                                                bundle.putFloat(param.P(), param.G());
                                            } else if (param.U()) {
                                                bundle.putLong(param.P(), param.L());
                                            } else if (param.W()) {
                                                bundle.putString(param.P(), param.Q());
                                            } else if (!param.R().isEmpty()) {
                                                bundle.putParcelableArray(param.P(), iu7.a0((hn7)param.R()));
                                            } else {
                                                codec.k().K.c("Unexpected parameter type for parameter", param);
                                            }
                                        }
                                        // Moves one bundle entry out into the event's origin so it
                                        // is not stored again among the params. A missing entry
                                        // gives an empty origin.
                                        String origin = bundle.getString("");
                                        bundle.remove("");
                                        String eventName = event.O();
                                        String eventOrigin = origin == null ? "" : origin;
                                        long eventTimestamp = event.L();
                                        sv6 merged = new sv6(eventTimestamp, bundle, eventName, eventOrigin);
                                        // The new default params are applied to the event's bundle
                                        // through H, and then R processes the merged event with a
                                        // value read from config for appId.
                                        db.o().H(merged.d, params);
                                        ou7 utils = db.o();
                                        o63 config = db.i();
                                        utils.R(merged, config.r(appId, a24.K, 25, 100));
                                        // The row's id, fingerprint and realtime flag are kept
                                        // unchanged for the update, and the builder's K value is
                                        // passed on as the previous timestamp.
                                        long previousTimestamp = ((nw6)builder.e).K();
                                        list.add(new if3(rowId, fingerprint, realtime, previousTimestamp, merged));
                                    } while (cursor.moveToNext());
                                } catch (SQLiteException e) {
                                    db.k().K.a(it6.v(appId), e, "Data loss. Error querying raw events. appId");
                                    return;
                                }
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                            // Updates run only after the cursor is closed, with one UPDATE per
                            // collected rowid.
                            int size = list.size();
                            int index = 0;
                            while (index < size) {
                                if3 row = (if3)list.get(index);
                                lf7 runtime = (lf7)db.e;
                                sv6 stored = row.e;
                                String origin = stored.b;
                                String name = stored.a;
                                index++;
                                long timestamp = stored.c;
                                long previousTimestamp = row.d;
                                Bundle eventParams = stored.d;
                                fq3 updatedEvent = new fq3(runtime, origin, appId, name, timestamp, previousTimestamp,
                                        eventParams);
                                long rowId = row.a;
                                long fingerprint = row.b;
                                int realtime = row.c ? 1 : 0;
                                db.p();
                                db.t();
                                // Throws before anything is written if the event's app id is null
                                // or empty.
                                Preconditions.checkNotEmpty(updatedEvent.a);
                                byte[] data = db.q().I(updatedEvent).m();
                                ContentValues values = new ContentValues();
                                values.put("app_id", updatedEvent.a);
                                values.put("name", updatedEvent.b);
                                values.put("timestamp", Long.valueOf(updatedEvent.d));
                                values.put("metadata_fingerprint", Long.valueOf(fingerprint));
                                values.put("data", data);
                                values.put("realtime", Integer.valueOf(realtime));
                                try {
                                    long updatedRows = db.w().update("raw_events", values, "rowid = ?",
                                            new String[]{String.valueOf(rowId)});
                                    // Anything other than exactly one changed row is only logged,
                                    // and the loop goes on with the next row.
                                    if (updatedRows != 1L) {
                                        db.k().K.a(it6.v(updatedEvent.a), updatedRows,
                                                "Failed to update raw event. appId, updatedRows");
                                    }
                                } catch (SQLiteException e) {
                                    db.k().K.a(it6.v(updatedEvent.a), e, "Error updating raw event. appId");
                                }
                                // lastRowId only moves forward, up to the highest rowid of the
                                // page, so the next query skips rows already rewritten.
                                long currentRowId = row.a;
                                if (currentRowId > lastRowId) {
                                    lastRowId = currentRowId;
                                }
                            }
                        }
                    }
                    fb3 store = service.a.k;
                    ft7.x(store);
                    store.w0(appId);
                    return;
                }
                // Reads target as the event, payload as the app and extra as the handler.
                default: {
                    boolean applied = false;
                    gg7 service = (gg7)this.extra;
                    zzbh event = (zzbh)this.target;
                    boolean filtered = false;
                    // An event with an empty name whose params carry origin "referrer broadcast"
                    // or "referrer API" is logged as filtered. It is then replaced by a new zzbh
                    // built from "" and its e, k and s fields.
                    if ("".equals(event.a)) {
                        zzbc params = event.e;
                        if (params != null && params.a.size() != 0) {
                            String origin = event.e.a.getString("");
                            filtered = "referrer broadcast".equals(origin) || "referrer API".equals(origin);
                        }
                    }
                    if (filtered) {
                        service.a.k().Q.c("Event has been filtered ", event.toString());
                        event = new zzbh("", event.e, event.k, event.s);
                    }
                    gg7 handler = (gg7)this.extra;
                    zzp app = (zzp)this.payload;
                    rb7 configStore = handler.a.a_4;
                    ft7.x(configStore);
                    // With no EES config for the app, an empty app id or no loaded engine, the
                    // event goes to v4 unchanged.
                    if (!configStore.M(app.a)) {
                        handler.v4(event, app);
                        return;
                    }
                    handler.a.k().S.c("EES config found for", app.a);
                    rb7 loadedConfigs = handler.a.a_4;
                    ft7.x(loadedConfigs);
                    String appId = app.a;
                    lp3 engine;
                    if (TextUtils.isEmpty(appId)) {
                        engine = null;
                    } else {
                        engine = (lp3)loadedConfigs.O.b(appId);
                    }
                    if (engine == null) {
                        handler.a.k().S.c("EES not loaded for", app.a);
                        handler.v4(event, app);
                        return;
                    }
                    try {
                        ft7.x(handler.a.A);
                        // The params become a map, and the name is mapped through kz.t with a
                        // fallback to the original when that gives null. A ch4 from the engine is
                        // logged and leaves applied false.
                        HashMap map = iu7.G(event.e.G0(), true);
                        String eventName = kz.t(event.a, nl.M, nl.K);
                        if (eventName == null) {
                            eventName = event.a;
                        }
                        applied = engine.b(new m23(eventName, event.s, map));
                    } catch (ch4 e) {
                        handler.a.k().K.a(app.e, event.a, "EES error. appId, eventName");
                    }
                    // Once applied, the engine's k replaces the event only when it differs from
                    // its e. Every event the engine created is then sent to v4 afterwards, in list
                    // order.
                    if (!applied) {
                        handler.a.k().S.c("EES was not applied to event", event.a);
                        handler.v4(event, app);
                        return;
                    }
                    q35 result = engine.c;
                    if (!((m23)result.k).equals((m23)result.e)) {
                        handler.a.k().S.c("EES edited event", event.a);
                        ft7.x(handler.a.A);
                        handler.v4(iu7.B((m23)engine.c.k), app);
                    } else {
                        handler.v4(event, app);
                    }
                    if (!((List)engine.c.s).isEmpty()) {
                        for (m23 created : (List<m23>)engine.c.s) {
                            handler.a.k().S.c("EES logging created event", created.a);
                            ft7.x(handler.a.A);
                            handler.v4(iu7.B(created), app);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given throwable unchanged, and the unchecked cast lets checked exceptions leave a
     * method that declares none. It never returns normally; the RuntimeException return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
