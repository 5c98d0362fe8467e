package requestcontext;

/**
 * The fields of a pay-gate request that every holder built from it keeps.
 */
public final class RequestContext implements app.host.Host, app.chat.ChatScope {
    public final String id;
    public final String type;
    public final String name;
    public final String title;
    public final String text;
    public final String origin;
    public final String target;
    public final boolean enabled;
    public final long start;
    public final long end;
    public final int order;
    public final String group;
    public final String extra;

    public RequestContext(String id, String type, String name, String title, String text, String origin,
            String target, boolean enabled, long start, long end, int order, String group, String extra) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.title = title;
        this.text = text;
        this.origin = origin;
        this.target = target;
        this.enabled = enabled;
        this.start = start;
        this.end = end;
        this.order = order;
        this.group = group;
        this.extra = extra;
    }
}
