package app.analytics;

/**
 * The two parameters an update event is logged with: a code and a flag.
 */
public final class EventParams {
    public final int code;
    public final boolean flag;

    public EventParams(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "code=" + code + ", flag=" + flag;
    }
}
