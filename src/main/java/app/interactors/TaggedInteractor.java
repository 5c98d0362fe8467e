package app.interactors;

/**
 * A top-up method's repository (which also loads its accounts) under the presenter's tag for it.
 */
public final class TaggedInteractor {
    public final Object loader;
    public final int kind;

    public TaggedInteractor(Object loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
