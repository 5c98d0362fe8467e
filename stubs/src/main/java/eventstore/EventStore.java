// Stand-in for the data-transport library's SQLite event store: the events table, the dropped-event counts and the global metrics state.
package eventstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.function.Function;

import metrics.DropReason;

public class EventStore extends SQLiteOpenHelper implements EventCleaner, MetricsStore {
    public final Clock clock;
    public final Config config;

    public EventStore(Context context, String name, Clock clock, Config config) {
        super(context, name, null, 1);
        this.clock = clock;
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        ContentValues state = new ContentValues();
        state.put("last_metrics_upload_ms", clock.time());
        db.insert("global_log_event_state", null, state);
    }

    /**
     * Upgrades do nothing in this stub, unlike the library's schema manager, which runs its
     * migrations from the old version to the new one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        // Opens the database at once; the library's store retries while the database is locked, up
        // to a timeout, before it fails.
        return getWritableDatabase();
    }

    /** Hands the cursor to the reader and closes it. */
    public static Object withCursor(Cursor cursor, Function<Cursor, Object> reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Runs the work on the database in one transaction. */
    public Object inTransaction(Function<SQLiteDatabase, Object> work) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = work.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Adds count to the dropped events of the log source for the reason. */
    public void recordDroppedEvents(int count, DropReason reason, String logSource) {
        // The library checks for the row and then inserts or updates inside one transaction; this
        // stub updates, checks and inserts without a transaction.
        SQLiteDatabase database = getDatabase();
        String[] key = {logSource, String.valueOf(reason.ordinal())};
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, key[0], key[1]});
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        boolean present;
        try {
            present = cursor.moveToFirst();
        } finally {
            cursor.close();
        }
        if (!present) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }

    /** The store's clock in milliseconds. */
    public interface Clock {
        long time();
    }

    /** The store's limits. */
    public static final class Config {
        public final long maxEventAge;

        public Config(long maxEventAge) {
            this.maxEventAge = maxEventAge;
        }
    }
}
