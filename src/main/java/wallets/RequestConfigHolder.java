package wallets;

import dnsconfig.RequestConfig;
import logging.Logger2;

/**
 * Runs once a request made with config has ended; kind 17 logs that the exchange with its server
 * is over.
 */
public final class RequestConfigHolder implements ej.a_2 {
    private static final Logger2 LOGGER = Logger2.forClass(RequestConfigHolder.class);
    public final RequestConfig config;
    public final int kind;

    public RequestConfigHolder(RequestConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LOGGER.debug("DNS exchange with {}:{} ended.", config.host, config.port);
    }
}
