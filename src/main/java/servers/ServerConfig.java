package servers;

/**
 * The configuration of one DNS server, as the feed delivers it.
 */
public class ServerConfig {
}
