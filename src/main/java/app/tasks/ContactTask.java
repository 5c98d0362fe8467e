package app.tasks;

/**
 * The media repository (the component's contact task): media values kept per id.
 */
public final class ContactTask extends KeyedRepository implements TaskPlanner {
}
