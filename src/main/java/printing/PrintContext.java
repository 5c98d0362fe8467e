/*
 * Collects printed text in one growing buffer; toString returns everything written so far.
 */
package printing;

public class PrintContext {
    public final StringBuilder buffer = new StringBuilder();

    public void write(String text) {
        buffer.append(text);
    }

    public void writeChar(char c) {
        buffer.append(c);
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
