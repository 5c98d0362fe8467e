// Stand-in for play-services' client API descriptors (Api): the two client APIs the phone state builds clients of.
package gmsclients;

import shared.ApiDescriptor;

public final class ClientApis {
    public static final ApiDescriptor defaultApi = new ApiDescriptor("ClientApis.defaultApi");
    public static final ApiDescriptor mainThreadApi = new ApiDescriptor("ClientApis.mainThreadApi");

    private ClientApis() {
    }
}
