/*
 * A day header row keyed by a day count since the epoch and a job type; it is the same item only
 * when both match, and any two headers have equal content.
 */
package app.orders;

import app.jobs.JobType;
import app.model2.Row;
import commonutil.DateUtils;

import java.util.TimeZone;

public final class DayHeader implements Row {
    public final JobType type;
    public final long dayStart;
    public final long startMillis;

    public DayHeader(JobType baseordertype, long day) {
        this.type = baseordertype;
        this.dayStart = day;
        long ms0 = day * 86400000L;
        int initState = DateUtils.INIT;
        // Subtracts the zone offset at UTC midnight to get local midnight in epoch millis, e.g.
        // day 10 at +3h: 864,000,000 − 10,800,000 = 853,200,000.
        this.startMillis = ms0 - TimeZone.getDefault().getOffset(ms0);
    }

    @Override
    public final Object getType() {
        return RowType.HEADER;
    }

    @Override
    public final boolean sameItem(Row row0) {
        if (row0 instanceof DayHeader) {
            DayHeader header = (DayHeader) row0;
            if (this.dayStart == header.dayStart && this.type == header.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean sameContent(Row row0) {
        return row0 instanceof DayHeader;
    }
}
