// Stand-in for play-services' feature descriptor (Feature): a named feature of a service API at a version.
package capabilities;

public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
