// Stand-in for the fused location provider's client (shrunk name): the connected service, its features, and the callbacks registered by listener key.
package locationservice;

import android.os.IInterface;

import java.util.HashMap;

import capabilities.ApiFeature;

public final class LocationClient {
    public final HashMap<Object, Object> listeners = new HashMap<>();
    private final IInterface service;
    private final ApiFeature[] features;

    public LocationClient(IInterface service, ApiFeature[] features) {
        this.service = service;
        this.features = features;
    }

    public ApiFeature[] getAvailableFeatures() {
        return features;
    }

    public IInterface getService() {
        return service;
    }
}
