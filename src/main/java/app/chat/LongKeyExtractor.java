/*
 * Pulls a long sort key out of one of several item types, with caseIndex choosing the type and its
 * field. Cases 0 to 5 return a time-like field unchanged, and case 2 reads the DayHeader held in
 * an entry's key. The default case negates a score.
 */
package app.chat;

import app.orders.DayHeader;
import app.orders.JobItem;
import chats.ChatSummary;
import commonutil.KeyValueEntry;
import app.orders.OrderItem;
import results.ChaseResultDto;
import timeline.TimelineEvent;
import timeline.TimelinePoint;

import java.util.function.ToLongFunction;

public final class LongKeyExtractor implements ToLongFunction {

    public final int caseIndex;

    public LongKeyExtractor(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final long applyAsLong(Object x) {
        switch (caseIndex) {

            case 0: {
                ChatSummary item = (ChatSummary) x;
                return item.lastActivity;
            }

            case 1: {
                OrderItem order = (OrderItem) x;
                return order.timestamp;
            }

            case 2: {
                KeyValueEntry entry = (KeyValueEntry) x;
                DayHeader dayHeader = (DayHeader) entry.key;
                return dayHeader.dayStart;
            }

            case 3: {
                JobItem jobItem = (JobItem) x;
                return jobItem.startTime;
            }

            case 4: {
                TimelineEvent event = (TimelineEvent) x;
                return event.time;
            }

            case 5: {
                TimelinePoint point = (TimelinePoint) x;
                return point.time;
            }

            // Negating the score lets an ascending comparison put the highest score first; for
            // example, scores 5 and 9 give keys -5 and -9, so 9 sorts first.
            default: {
                ChaseResultDto dbChase = (ChaseResultDto) x;
                return -dbChase.score;
            }
        }
    }
}
