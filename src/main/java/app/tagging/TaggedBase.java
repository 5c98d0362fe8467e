package app.tagging;

/**
 * Base of the values that subclasses copy from an existing one and tag.
 */
public abstract class TaggedBase {
    protected TaggedBase() {
    }

    protected TaggedBase(TaggedBase source) {
    }
}
