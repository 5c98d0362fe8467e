package app.chat;

/**
 * Shared instance chosen by kind. Callers keep it as a constant or hand it to a provider.
 */
public final class Factory3 {
  public final int kind;

  public Factory3(int kind) {
    this.kind = kind;
  }
}
