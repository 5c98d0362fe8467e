// Stand-in for play-services' API descriptor (Api): names one client API.
package shared;

public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }
}
