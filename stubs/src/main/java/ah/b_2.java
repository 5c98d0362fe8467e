// Stand-in for ah.b_2 (Stripe's fraud-detection data under a shrunk name): when it was read, and the guid, muid and sid.
package ah;

public final class b_2 {
    public final long timestamp;
    public final String guid;
    public final String muid;
    public final String sid;

    public b_2(long timestamp, String guid, String muid, String sid) {
        this.timestamp = timestamp;
        this.guid = guid;
        this.muid = muid;
        this.sid = sid;
    }
}
