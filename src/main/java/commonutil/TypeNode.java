package commonutil;

import java.util.ArrayList;
import java.util.List;

public final class TypeNode {
    public int matchCount = 0; // matched count
    /**
     * -1 means no match yet; printers add a suffix only when it is above 0.
     */
    public int matchIndex = -1;
    public final ArrayList allArgs;
    public final int explicitCount;
    public final int depth;

    // allArgs holds baseParams first, then args; explicitCount is the size of baseParams.
    public TypeNode(List args, List baseParams, int depth) {
        int totalArgs = args.size() + baseParams.size();
        // Sized to the combined count up front, so the two addAll calls never grow the list.
        this.allArgs = new ArrayList(totalArgs);
        this.explicitCount = baseParams.size();
        this.allArgs.addAll(baseParams);
        this.allArgs.addAll(args);
        this.depth = depth;
    }

}
