// Stand-in for W5.i_2 (Play Core's app-update manager under a shrunk name): built over its context.
package W5;

public final class i_2 {
    public final Object context;

    public i_2(Object context) {
        this.context = context;
    }
}
