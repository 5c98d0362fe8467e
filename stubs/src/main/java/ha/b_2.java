// Stand-in for a Firebase rate limit (shrunk name): one rule of a limiter.
package ha;

public interface b_2 extends ia.b_2 {
}
