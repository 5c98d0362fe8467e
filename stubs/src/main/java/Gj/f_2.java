// Stand-in for Gj.f_2 (Kotlin's exception helpers under a shrunk name): b gives a Throwable's stack trace as text.
package Gj;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class f_2 {
    private f_2() {
    }

    public static String b(Throwable th) {
        StringWriter out = new StringWriter();
        th.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
