// Stand-in for a Kotlin standard library text helper under its shrunk name: repeats a text.
package kotlin.text;

public final class u_2 {
    private u_2() {
    }

    /** The text repeated count times ("" for 0). */
    public static String h(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + ".");
        }
        StringBuilder sb = new StringBuilder(text.length() * count);
        for (int i = 0; i < count; i++) {
            sb.append(text);
        }
        return sb.toString();
    }
}
