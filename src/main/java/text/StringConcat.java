package text;

/**
 * Joins string parts in order; a null part prints as "null".
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat4(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
