package httpclient;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import requests.RequestSpec;

/**
 * Makes the clients requests run on; clients made with one pool share its connections.
 */
public final class ClientFactory {
    public static final ClientFactory instance = new ClientFactory();

    public OkHttpClient createClient(RequestSpec spec, ConnectionPool pool) {
        return new OkHttpClient.Builder().connectionPool(pool).build();
    }
}
