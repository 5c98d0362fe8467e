/*
 * A type that prints itself by writing into a shared PrintContext.
 */
package printing;

public interface TypePrinter {
    void print(PrintContext ctx);
}
