package app.chat;

import java.util.HashMap;

/**
 * Shared mutable map of the chats' drafts. HashMap does no synchronization of its own.
 */
public final class DraftMapHolder {
  public final HashMap map = new HashMap();
}
