package app.chat;

import payments.ChatId;

import widget.BaseHolder;

import java.util.function.BiConsumer;

/**
 * Visits a chat map (kind 0: drafts, kind 1: typing) and clears the held message key of the
 * given chat's holder, so that chat's draft or typing state is reset while the others stay.
 */
public final class ChatMapVisitor implements BiConsumer {
  public final int kind;
  public final Object holder;
  public final ChatId chatId;

  public ChatMapVisitor(int kind, Object holder, ChatId chatId) {
    this.kind = kind;
    this.holder = holder;
    this.chatId = chatId;
  }

  @Override
  public void accept(Object key, Object value) {
    if (chatId.equals(key)) {
      ((BaseHolder) value).setTarget(null);
    }
  }
}
