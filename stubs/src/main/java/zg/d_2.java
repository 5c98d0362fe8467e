// Stand-in for zg.d_2 (a JOSE library's Base64URL value under a shrunk name): b decodes it as an unsigned big integer.
package zg;

import java.math.BigInteger;
import java.util.Base64;

public final class d_2 {
    public final String text;

    public d_2(String text) {
        this.text = text;
    }

    public BigInteger b() {
        return new BigInteger(1, Base64.getUrlDecoder().decode(text));
    }
}
