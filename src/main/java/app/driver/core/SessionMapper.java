/*
 * Maps a session value by kind: kind 2 turns a JobsRequest page into one OrderEntry per job, in
 * the page's order, carrying each job's id and time and, when the job has one, its finished trip.
 */
package app.driver.core;

import app.model2.JobInfo;
import app.model2.JobsRequest;
import java.util.ArrayList;
import java.util.List;
import orders.OrderEntry;

/**
 * A function by kind over the driver's session: 2 turns the server's page of jobs into the jobs
 * list's entries.
 */
public final class SessionMapper implements ej.h_2 {
    public final DriverSessionPresenter session;
    public final int kind;

    public SessionMapper(DriverSessionPresenter session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Only kind 2 is handled; any other kind throws IllegalArgumentException.
        switch (kind) {
            case 2: {
                List<OrderEntry> entries = new ArrayList<>();
                List jobs = ((JobsRequest) value).jobs;
                // A page with no jobs list maps to an empty list, not null.
                if (jobs != null) {
                    for (Object job : jobs) {
                        OrderEntry entry = new OrderEntry(((JobInfo) job).id, ((JobInfo) job).time);
                        // The entry's details carry the job's id as well as the entry itself.
                        entry.getDetails().id = ((JobInfo) job).id;
                        // The trip as it ended: its status, fare and places.
                        app.model2.TripUpdateMessage trip = ((JobInfo) job).trip;
                        if (trip != null) {
                            entry.trip = trip;
                            entry.setStatus(trip.status, trip.time);
                            // A missing price leaves the cost null rather than a zero amount.
                            entry.cost = trip.price == null ? null : new payments.Money(trip.price, trip.currency);
                        }
                        entries.add(entry);
                    }
                }
                return entries;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
