package requestcontext;

/**
 * The fields of a pay-gate request that every holder built from it keeps. As the holders' chat
 * context, both its chat and its peer are the pay-gate's id (what a payment request is sent for).
 */
public final class RequestContext extends session.ChatContext implements app.host.Host, app.chat.ChatScope {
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
        super(payments.ChatId.fromString(id), payments.ChatId.fromString(id));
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
