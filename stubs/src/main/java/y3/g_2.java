// Stand-in for a Firebase limiter helper (shrunk name): m lists a limiter config's rules, then its period limit.
package y3;

import java.util.ArrayList;

public final class g_2 {
    private g_2() {
    }

    public static ArrayList<Object> m(ha.c_2 limits) {
        ArrayList<Object> rules = new ArrayList<>();
        if (limits.a != null) {
            rules.addAll(limits.a);
        }
        if (limits.c != null) {
            rules.add(limits.c);
        }
        return rules;
    }
}
