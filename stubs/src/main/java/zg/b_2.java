// Stand-in for zg.b_2 (a JOSE library's EC JSON Web Key under a shrunk name): h parses one from its JSON map; I is the curve, J and K the x and y coordinates.
package zg;

import java.text.ParseException;
import java.util.Map;

public final class b_2 {
    public final String I;
    public final d_2 J;
    public final d_2 K;

    private b_2(String curve, d_2 x, d_2 y) {
        this.I = curve;
        this.J = x;
        this.K = y;
    }

    public static b_2 h(Map<String, Object> json) throws ParseException {
        if (!"EC".equals(json.get("kty"))) {
            throw new ParseException("The key type \"kty\" must be EC", 0);
        }
        Object crv = json.get("crv");
        Object x = json.get("x");
        Object y = json.get("y");
        if (!(crv instanceof String) || !(x instanceof String) || !(y instanceof String)) {
            throw new ParseException("Missing EC key member crv, x or y", 0);
        }
        return new b_2((String) crv, new d_2((String) x), new d_2((String) y));
    }
}
