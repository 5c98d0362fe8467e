package app.nodes;

import app.dispatch8.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen nodes shown now; a node leaves once it is closed.
 */
public final class NodeRegistry {
    public final List<BaseNode> nodes = new ArrayList<>();
}
