package section;

import kotlin.Lazy;

/**
 * The parts of a section screen, each built on first read.
 */
public final class SectionViews {
    public final Lazy action;
    public final Lazy list;
    public final Lazy footer;
    public final Lazy header;
    public final Lazy body;

    public SectionViews(Lazy action, Lazy list, Lazy footer, Lazy header, Lazy body) {
        this.action = action;
        this.list = list;
        this.footer = footer;
        this.header = header;
        this.body = body;
    }
}
