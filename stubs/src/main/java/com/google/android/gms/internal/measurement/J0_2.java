// Stand-in for a play-services measurement internal: small string-concatenation helpers.
package com.google.android.gms.internal.measurement;

public final class J0_2 {
    private J0_2() {
    }

    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    public static String m(String a, String b) {
        return a + b;
    }

    public static String l(String a, Object b) {
        return a + b;
    }

    public static String q(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String p(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
