/*
 * Pairs a Repository and a Tracker in final fields so they can be passed together; it has no
 * behaviour.
 */
package app.streams;

import app.repository.Repository;
import app.tracking.Tracker;

public final class DependencyBundle
{
    public final Repository repository;
    public final Tracker tracker;
    
    public DependencyBundle(final Repository repository, final Tracker tracker) {
        this.repository = repository;
        this.tracker = tracker;
    }
}
