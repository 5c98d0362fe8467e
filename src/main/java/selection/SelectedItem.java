package selection;

import payments.ChatId;

/**
 * The current selection: the chosen item, its key and the chat it was chosen for.
 */
public final class SelectedItem {
    public ChatId chatId;
    public Item item;
    public Object key;
}
