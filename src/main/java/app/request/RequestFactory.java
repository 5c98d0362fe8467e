package app.request;

import app.dns.DnsClient;

/**
 * Builds the request for its arguments as a single result; getName names the endpoint.
 */
public interface RequestFactory {
    /** The response reader the factories share when none is given. */
    ResponseHandler DEFAULT_HANDLER = new DnsClient();

    bj.t_2 create(RequestArgs request);

    String getName();
}
