package app.wrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import orders.OrderEntry;

/**
 * The jobs a jobs list shows, grouped by the day they were done (newest day first, in the device's
 * time zone at the time they were added), with each job's day in index.
 */
public final class JobStore {
    public final Object jobsByDay = new TreeMap<Long, List<OrderEntry>>(Collections.reverseOrder());
    public final Object index = new HashMap<OrderEntry, Long>();

    /** The arguments are the defaults mask and flags the store was built with; both parts start empty. */
    public JobStore(int defaults, byte flags) {
    }

    /** Files the job under its day; a job listed already (one of a page asked for again) takes the place of its old entry. */
    public void add(OrderEntry entry) {
        for (Iterator<Map.Entry<OrderEntry, Long>> listed = ((HashMap<OrderEntry, Long>) index).entrySet().iterator(); listed.hasNext(); ) {
            Map.Entry<OrderEntry, Long> job = listed.next();
            if (Objects.equals(job.getKey().getId(), entry.getId())) {
                List<OrderEntry> day = ((TreeMap<Long, List<OrderEntry>>) jobsByDay).get(job.getValue());
                day.remove(job.getKey());
                if (day.isEmpty()) {
                    ((TreeMap<Long, List<OrderEntry>>) jobsByDay).remove(job.getValue());
                }
                listed.remove();
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(entry.time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long day = calendar.getTimeInMillis();
        ((TreeMap<Long, List<OrderEntry>>) jobsByDay).computeIfAbsent(day, key -> new ArrayList<>()).add(entry);
        ((HashMap<OrderEntry, Long>) index).put(entry, day);
    }
}
