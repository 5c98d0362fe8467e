// Stand-in for a Firebase rate limit settings (shrunk name): b the first-limit count, c the period limit, d the rule list.
package ja;

import java.util.List;

public final class c_2 {
    public Long b;
    public a_2 c;
    public List d;
}
