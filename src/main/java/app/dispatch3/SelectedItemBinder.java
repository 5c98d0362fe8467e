/*
 * Fills one shared SelectedItem in place: accept sets its chat id and apply sets its item and key,
 * returning the same object each time so successive steps build up a single selection.
 */
package app.dispatch3;

import payments.ChatId;

import selection.Item;
import selection.SelectedItem;

import java.util.Collection;

public final class SelectedItemBinder implements ej.f_2, ej.h_2 {

    public final int kind;

    public final SelectedItem target;

    public SelectedItemBinder(SelectedItem target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object chatId) {
        target.chatId = (ChatId) chatId;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 1: {
                Item item = (Item) o;
                target.item = item;
                target.key = item.key;
                return target;
            }
            case 2:
                return target;
            default: {
                // The default kind takes the first element of a collection; an empty collection
                // makes next() throw NoSuchElementException.
                Item item = (Item) ((Collection) o).iterator().next();
                target.item = item;
                target.key = item.key;
                return target;
            }
        }
    }
}
