// Stand-in for Compose's ComposeStackTraceFrame (diagnostics internals under a short name): one frame of a composition trace, its source information and the offset in it, when known.
package app.layout2;

public final class ComposeStackTraceFrame {
    public final Object sourceInfo;
    public final Integer offset;

    public ComposeStackTraceFrame(Object sourceInfo, Integer offset) {
        this.sourceInfo = sourceInfo;
        this.offset = offset;
    }
}
