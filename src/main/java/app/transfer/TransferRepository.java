package app.transfer;

import app.wiring2.ServiceComponent;

/**
 * Where the transfer screen sends a transfer: the server's calls.
 */
public final class TransferRepository {
    public final ServiceComponent services;

    public TransferRepository(ServiceComponent services) {
        this.services = services;
    }
}
