package remote;

/**
 * The remote config library's client, held while its module is attached.
 */
public interface RemoteConfigClient {
}
