package app.chat;

/**
 * Shared instance chosen by kind. Callers keep it as a constant or hand it to a provider.
 */
public final class Factory3 {
  public final int kind;

  public Factory3(int kind) {
    this.kind = kind;
  }

  /** The instance of the kind for the component's lifecycle scope. */
  public Factory3(Object lifecycle, int kind) {
    this(kind);
  }
}
