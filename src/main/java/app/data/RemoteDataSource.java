package app.data;

/**
 * Data read through the client it is made with.
 */
public final class RemoteDataSource {
    public final app.remote.RemoteClient client;

    public RemoteDataSource(app.remote.RemoteClient client) {
        this.client = client;
    }
}
