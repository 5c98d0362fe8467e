/*
 * Wraps a DriverAction so that lists of actions can be diffed. Two holders count as the same item
 * when their actions' keys match, and as having the same content when their chat ids match.
 */
package app.driver.state;

import action.DriverAction;

import base.DiffItem;

import payments.ChatId;

import java.util.Objects;

public final class ActionHolder extends DiffItem {
    public final DriverAction action;

    public ActionHolder(DriverAction driverAction) {
        this.action = driverAction;
    }

    @Override
    public final boolean isSameItem(DiffItem other) {
        if (!(other instanceof ActionHolder)) {
            return false;
        }
        DriverAction otherAction = ((ActionHolder) other).action;
        DriverAction thisAction = this.action;
        // Objects.equals counts two null keys as equal; a holder whose action is null throws
        // NullPointerException here.
        return Objects.equals(thisAction.key, otherAction.key);
    }

    @Override
    public final boolean isSameContent(DiffItem other) {
        if (!(other instanceof ActionHolder)) {
            return false;
        }
        DriverAction otherAction = ((ActionHolder) other).action;
        DriverAction thisAction = this.action;
        ChatId chatId = ChatId.DEFAULT;
        return Objects.equals(thisAction.chatId, otherAction.chatId);
    }
}
