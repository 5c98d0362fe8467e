/*
 * Exposes one mutable HashMap, created empty, as a public final field.
 */
package app.chat;

import java.util.HashMap;

public final class SentMapHolder {
  public final HashMap map = new HashMap();
}
