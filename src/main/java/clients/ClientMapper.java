package clients;

import host.resolve.HostClient;

import session.AppInfoFilter;

/**
 * Checks what the client's resolver answered, as the feed's requests do (AppInfoFilter): an answer
 * with no hosts fails the request.
 */
public final class ClientMapper implements ej.f_2 {
    public final HostClient client;

    public ClientMapper(HostClient client) {
        this.client = client;
    }

    @Override
    public void accept(Object value) {
        new AppInfoFilter(client).accept(value);
    }
}
