/*
 * Sends text printed through this PrintStream into the shared PrintContext rather than to the
 * wrapped stream. Both print and println append the message to the context's buffer and then write
 * a newline through the context, so print also ends its output with a line break.
 */
package commonutil;

import printing.PrintContext;

import java.io.OutputStream;
import java.io.PrintStream;

public final class BuilderPrintStream extends PrintStream {
    public final PrintContext builder;

    public BuilderPrintStream(OutputStream out, PrintContext builder) {
        super(out);
        this.builder = builder;
    }

    @Override
    public final void print(String message) {
        PrintContext ctx = this.builder;
        StringBuilder sb = ctx.buffer;
        sb.append(message);
        ctx.write("\n");
    }

    @Override
    public final void println(String message) {
        PrintContext ctx = this.builder;
        StringBuilder sb = ctx.buffer;
        sb.append(message);
        ctx.write("\n");
    }
}
