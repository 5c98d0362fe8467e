/*
 * Wraps one job as a list row and works out at build time what the row shows: the start time, the
 * countdown text, whether the zone offset matches the current one, and whether it is an accepted
 * offer. sameItem matches rows by job id; sameContent compares those values and recomputes the
 * countdown, storing it on this row.
 */
package app.orders;

import app.format.CountdownStringer;
import app.jobdata.OrderImpl;
import app.jobs.Offer;
import app.jobs.Order;
import app.jobs.JobType;
import payments.ChatId;
import app.model2.Row;
import payment.ControllerFactory;
import app.model2.ResultHolder;
import commonutil.TextUtils2;

import java.util.Objects;

public final class JobItem implements Row {
    public final Order job;
    public final ControllerFactory factory;
    public final long startTime;
    public String countdown;
    public final boolean isToday;
    public final boolean isPinned;

    public JobItem(Order job, ControllerFactory factory0) {
        this.job = job;
        this.factory = factory0;
        // The job must be an OrderImpl, or this cast fails.
        OrderImpl orderImpl = (OrderImpl) job;
        this.startTime = orderImpl.startTime();
        this.countdown = ((CountdownStringer) factory0.get()).format(startTime - System.currentTimeMillis());
        ResultHolder zone = orderImpl.zone();
        long offset = zone != null ? zone.offset : 0L;
        long currentOffset = TextUtils2.currentOffset();
        // True when the job zone's offset, or 0 without a zone, equals TextUtils2.currentOffset();
        // RowBinder styles the time by it.
        this.isToday = offset == currentOffset;
        this.isPinned = job.type() == JobType.OFFER && ((Offer) job).accepted;
    }

    @Override
    public final Object getType() {
        return RowType.ITEM;
    }

    @Override
    public final boolean sameItem(Row row0) {
        if (row0 instanceof JobItem) {
            JobItem other = (JobItem) row0;
            ChatId id0 = this.job.getId();
            ChatId id1 = other.job.getId();
            ChatId empty = ChatId.EMPTY;
            return Objects.equals(id0, id1);
        }
        return false;
    }

    @Override
    public final boolean sameContent(Row row0) {
        if (row0 instanceof JobItem) {
            JobItem other = (JobItem) row0;
            if (this.job.type() == other.job.type()) {
                long otherStart = other.startTime;
                long start = this.startTime;
                if (start == otherStart && this.isToday == other.isToday && this.isPinned == other.isPinned) {
                    // Reformats the countdown for the current time and stores it, so the row
                    // reports changed content each time the formatted text moves on, and matches
                    // again on the next call.
                    String countdown = ((CountdownStringer) this.factory.get()).format(start - System.currentTimeMillis());
                    boolean equals = this.countdown.equals(countdown);
                    this.countdown = countdown;
                    if (equals) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
