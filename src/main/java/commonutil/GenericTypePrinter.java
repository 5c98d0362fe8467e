/*
 * Prints a list of TypeNode entries into a PrintContext as a label in angle brackets, with the
 * entries separated by slashes.
 */
package commonutil;

import printing.PrintContext;
import printing.TypePrinter;

import java.util.LinkedList;

public final class GenericTypePrinter implements TypePrinter {
    public final LinkedList parts;
    public final TypeNode lastPart;

    public GenericTypePrinter(LinkedList parts, TypeNode lastPart) {
        this.parts = parts;
        this.lastPart = lastPart;
    }

    @Override
    public final void print(PrintContext ctx) {
        StringBuilder out = ctx.buffer;
        ctx.write("<");
        LinkedList<TypeNode> list = this.parts;
        // A node at depth 0 prints E. Otherwise, with explicitCount 2, matchCount 0 prints sup1,
        // matchCount 1 prints sup2, and matchCount 3 prints 2, because 3 - 2 + 1 = 2.
        for (TypeNode part : list) {
            int depth = part.depth;
            int arity = part.explicitCount;

            if (depth == 0) {
                ctx.write("E");
            } else {
                if (part.matchCount < arity) {
                    ctx.write("sup");
                }
                int idx = (part.matchCount < arity)
                        ? (part.matchCount + 1)
                        : (part.matchCount - arity + 1);
                out.append(idx);
            }

            // The default matchIndex of -1, and also 0, adds nothing; 2 appends c2.
            if (part.matchIndex > 0) {
                out.append('c');
                out.append(part.matchIndex);
            }

            // Compares by reference, so the slash is left out only after the node that is the very
            // object held as lastPart.
            if (part != this.lastPart) {
                ctx.writeChar('/');
            }
        }
        ctx.write(">");
    }
}
