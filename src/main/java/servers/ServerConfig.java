package servers;

/**
 * The configuration of one DNS server, as the feed delivers it: the host it is finally reached at.
 */
public class ServerConfig {
    public final String host;

    public ServerConfig(String host) {
        this.host = host;
    }

    /** The address the server is reached at (a handshake's ${final_host}). */
    public String address() {
        return host;
    }
}
