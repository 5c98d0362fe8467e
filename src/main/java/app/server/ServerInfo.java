package app.server;

/**
 * The server a connection was made to.
 */
public final class ServerInfo {
    public final String host;
    public final int port;

    public ServerInfo(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** host:port, as analytics records the connection server. */
    public String address() {
        return host + ":" + port;
    }
}
