package factory;

import results.ResultMap;

/**
 * Makes the result maps a request fills: a new one, holding what the given one holds (empty when
 * none is given).
 */
public final class ResultMaps {
    private ResultMaps() {
    }

    public static ResultMap create(ResultMap from) {
        ResultMap map = new ResultMap();
        if (from != null) {
            map.dnsConfig = from.dnsConfig;
            map.serverConfig = from.serverConfig;
            map.endpointInfo = from.endpointInfo;
            map.httpRequest = from.httpRequest;
            map.sessionInfo = from.sessionInfo;
            map.token = from.token;
        }
        return map;
    }
}
