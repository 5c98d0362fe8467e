// Stand-in for a Firebase rate limit rule (shrunk name): a records an event, b an event sent, c the delay until the next event is allowed (negative: never).
package ia;

public interface b_2 {
    void a(long time, long sequence);

    void b(long time, long sequence);

    long c(long time);
}
