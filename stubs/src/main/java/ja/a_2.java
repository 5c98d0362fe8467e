// Stand-in for a Firebase rate limit setting (shrunk name): from b to c milliseconds, d events.
package ja;

public final class a_2 {
    public long b;
    public long c;
    public long d;
}
