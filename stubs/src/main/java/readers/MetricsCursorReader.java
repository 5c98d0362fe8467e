// Stand-in for the data-transport library's dropped-events reader: groups the rows (log source, reason, count) by log source into the metrics builder.
package readers;

import android.database.Cursor;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import builders.MetricsBuilder;
import eventstore.EventStore;

/**
 * Sums each row's count (column 2) by log source (column 0) and reason (column 1) in the shared
 * map, then builds from one entry per source.
 */
public final class MetricsCursorReader implements Function<Cursor, Object> {
    public final EventStore store;
    public final Map<Object, Object> metricsBySource;
    public final MetricsBuilder builder;
    public final int kind;

    public MetricsCursorReader(EventStore store, Map<Object, Object> metricsBySource, MetricsBuilder builder, int kind) {
        this.store = store;
        this.metricsBySource = metricsBySource;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            Map<Integer, Long> dropped = (Map<Integer, Long>) metricsBySource.computeIfAbsent(logSource, key -> new LinkedHashMap<Integer, Long>());
            dropped.merge(cursor.getInt(1), cursor.getLong(2), Long::sum);
        }
        ArrayList<Object> logSources = new ArrayList<>();
        for (Map.Entry<Object, Object> entry : metricsBySource.entrySet()) {
            logSources.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue()));
        }
        builder.logSources = logSources;
        return builder.build();
    }
}
