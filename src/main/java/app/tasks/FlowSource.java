package app.tasks;

/**
 * The account's flows: the session they run in, the database, the app context and the client
 * holder.
 */
public final class FlowSource {
    public final Object session;
    public final Object database;
    public final Object context;
    public final Object clientHolder;

    public FlowSource(Object session, Object database, Object context, Object clientHolder) {
        this.session = session;
        this.database = database;
        this.context = context;
        this.clientHolder = clientHolder;
    }
}
