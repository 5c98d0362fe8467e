package app.chat;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The chat items in one place: all items, the pending and the sent ones, each as a list and by chat.
 */
public final class ChatIndex {
    public final ArrayList items = new ArrayList();
    public final HashMap itemsByChat = new HashMap();
    public final ArrayList pendingItems = new ArrayList();
    public final HashMap pendingByChat = new HashMap();
    public final ArrayList sentItems = new ArrayList();
    public final HashMap sentByChat = new HashMap();
}
