// Stand-in for the data-transport library's store query by kind: 1 loads the transports that have stored events.
package sessions;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.function.Function;

import transport.TransportTarget;

/**
 * Returns a target per distinct transport name in events, whatever kind is, and closes the cursor
 * on failure too.
 */
public final class ContextQuery implements Function<SQLiteDatabase, Object> {
    public final int kind;

    public ContextQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        ArrayList<TransportTarget> targets = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT DISTINCT transport_name FROM events", new String[0]);
        try {
            while (cursor.moveToNext()) {
                targets.add(new TransportTarget(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return targets;
    }
}
