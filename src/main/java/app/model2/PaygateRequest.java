package app.model2;

/**
 * A pay-gate request as the server sends it: what it is and where it shows, and its payload (a
 * JSON text read by the pay-gate's own payload type).
 */
public final class PaygateRequest {
    public String id;
    public String type;
    public String name;
    public String title;
    public String text;
    public String origin;
    public String target;
    public boolean enabled;
    public long start;
    public long end;
    public int order;
    public String group;
    public String extra;
    public String payload;
}
