// Stand-in for a Firebase rate limiter config (shrunk name): the rules (null for none), the first-limit counter and the period limit.
package ha;

import java.util.List;

public final class c_2 {
    public final List<Object> a;
    public final J9.a_2 b;
    public final b_2 c;

    public c_2(List<Object> a, J9.a_2 b, b_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
