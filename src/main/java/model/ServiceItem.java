package model;

/**
 * A service the driver can offer: its id, the group it belongs to, its name and details.
 */
public final class ServiceItem {
    public final String id;
    public final String group;
    public final String name;
    public final String details;

    public ServiceItem(String id, String group, String name, String details) {
        this.id = id;
        this.group = group;
        this.name = name;
        this.details = details;
    }
}
