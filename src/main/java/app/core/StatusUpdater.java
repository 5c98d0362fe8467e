/*
 * Updates the ChatMessageCache for one ChatMessage, reached through the wrapper's CacheSupplier.
 * Kind 0 takes a MessageKey: it removes the message and then records the key as its external id.
 * Any other kind takes a Throwable: it marks the message with status 2 and re-stores it in the
 * per-chat internal map. Only when that store replaces an earlier entry does it clear the chat's
 * key and update the cache.
 */
package app.core;

import payments.MessageKey;

import app.chat.ChatMessageCache;

import app.internal.Wrapper;

import app.tasks.CacheSupplier;

import app.core2.ResourceHub;

import chat.ChatMessage;

import func.Consumer2;

import java.util.Map;

public final class StatusUpdater implements Consumer2 {
    public final int kind;
    public final Wrapper store;
    public final ChatMessage payment;
    public final app.logging.Logger logger = app.logging.Logger.forClass(StatusUpdater.class);

    public StatusUpdater(Wrapper wrapper, ChatMessage chatMessage, int i) {
        this.kind = i;
        this.store = wrapper;
        this.payment = chatMessage;
    }

    @Override // func.Consumer2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MessageKey messageKey = (MessageKey) obj;
                // cacheProvider.get() is called separately for the remove and for putExternalId,
                // and the removal must come first.
                CacheSupplier cacheSupplier = (CacheSupplier) this.store.delegate;
                ((ChatMessageCache) cacheSupplier.cacheProvider.get()).removeMessage(this.payment);
                ((ChatMessageCache) cacheSupplier.cacheProvider.get()).putExternalId(this.payment, messageKey);
                break;
            default:
                // The throwable is cast but not otherwise read; only the message's state is
                // changed.
                Throwable th = (Throwable) obj;
                Wrapper wrapper = this.store;
                wrapper.getClass();
                ChatMessage chatMessage = this.payment;
                // The status is set before the put so the entry stored in the map already carries
                // status 2.
                chatMessage.status = 2;
                ChatMessageCache chatMessageCache = (ChatMessageCache) ((CacheSupplier) wrapper.delegate).cacheProvider.get();
                // The chat's inner map comes from chatId and the message is put under getLong(2);
                // a non-null return means an entry with that key was already there.
                if (((ChatMessage) ((Map) ((Map) ((ResourceHub) chatMessageCache.internalMessagesTag).storage).get(chatMessage.chatId)).put(chatMessage.getLong(2), chatMessage)) != null) {
                    ((ResourceHub) chatMessageCache.internalMessagesTag).removeKey(chatMessage.chatId);
                    chatMessageCache.update(chatMessage);
                    break;
                }
                break;
        }
    }
}
