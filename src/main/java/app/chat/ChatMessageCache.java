/*
 * Keeps per-chat message state in memory, alongside three ResourceHub stores over one Dao that
 * hold internal messages, external-to-internal id mappings and read timestamps. addMessage is the
 * entry point. When a status-2 message carries an external key, it first retires the stored
 * internal message with the same clientId and records that message's id under the key. It then
 * copies any known internal id onto the new message, adds it to the chat's set and raises the
 * chat's latest timestamp. Finally it emits the message on the chat's channel, and emits TRUE on
 * the read channel when the message is newer than the stored read time.
 */
package app.chat;

import payments.ChatId;
import payments.MessageKey;

import chat.ChatMessage;
import chat.ChatMessageMeta;

import app.core2.ResourceHub;
import app.mapping.SwitchMapper;

import data.Dao;

import subjects.Channel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ChatMessageCache {

    /**
     * Per-chat message sets, created on first use by addMessage; membership follows the Set's
     * equality, so an equal message is not stored twice.
     */
    public final HashMap messagesByChat = new HashMap<>();
    /**
     *  Время последнего сообщения в чате
     */
    public final HashMap latestTimestampByChat = new HashMap<>();
    public final ResourceHub internalMessagesTag;
    public final ResourceHub externalIdsTag;
    /**
     * Per-chat channels, created lazily by SwitchMapper(4) in both addMessage and update, so both
     * methods emit to the same channel for a chat.
     */
    public final HashMap messageSubjectsByChat = new HashMap<>();
    /**
     * Per-chat channels that receive TRUE whenever an unread message arrives; they are created
     * only on the first such message.
     */
    public final HashMap readSubjectsByChat = new HashMap<>();
    public final ResourceHub readTimestampsTag;

    /**
     * All three hubs share the given dao; each gets its own name and its own pair of SwitchMapper
     * codes.
     */
    public ChatMessageCache(Dao dao) {
        internalMessagesTag =
                new ResourceHub(
                        dao,
                        "chat_internal_messages_tag",
                        new SwitchMapper(5),
                        new SwitchMapper(6));
        externalIdsTag =
                new ResourceHub(
                        dao,
                        "chat_external_internal_ids_tag",
                        new SwitchMapper(7),
                        new SwitchMapper(8));
        readTimestampsTag =
                new ResourceHub(
                        dao,
                        "chat_read_messages_timestamps",
                        new SwitchMapper(9),
                        new SwitchMapper(10));
    }

    public final void addMessage(ChatMessage message) {
        ChatMessageMeta meta = message.meta;
        MessageKey key = meta.externalKey;
        ChatId chatId = message.chatId;

        // Only a message that has an external key and status 2 can replace an internal one.
        if (meta.externalKey != null && message.status == 2) {
            Map map = (Map) ((Map) internalMessagesTag.storage).get(chatId);
            if (map != null) {
                Iterator iterator = map.values().iterator();
                while (iterator.hasNext()) {
                    ChatMessage internalMessage = (ChatMessage) iterator.next();
                    // The first internal message with an equal clientId wins; it is removed from
                    // the internal store and its id is mapped to the new external key.
                    if (internalMessage.clientId.equals(message.clientId)) {
                        removeMessage(internalMessage);
                        putExternalId(internalMessage, key);
                        // Stopping here matters, because removeMessage may just have removed an
                        // entry from the map whose values this loop is iterating.
                        break;
                    }
                }
            }
        }

        // This lookup runs after the swap above, so a message that has just replaced its internal
        // copy gets that copy's id in the same call.
        Map map = (Map) ((Map) externalIdsTag.storage).get(chatId);
        if (map != null && key != null) {
            Long internalId = (Long) map.get(key);
            if (internalId != null) {
                meta.internalId = internalId;
            }
        }

        SwitchMapper setFactory = new SwitchMapper(11);
        Set messages = (Set) messagesByChat.computeIfAbsent(chatId, setFactory);

        messages.add(message);

        // The message time (getLong(1)) drives both the latest-time check and the unread check
        // below.
        Long time = message.getLong(1);
        // SwitchFunction case 0 returns the captured time, so the first message of a chat seeds
        // the latest time with its own value.
        SwitchFunction initialTime = new SwitchFunction(time, 0);
        Long latest = (Long) latestTimestampByChat.computeIfAbsent(chatId, initialTime);

        // Only a strictly newer time replaces the stored one; for example, a stored 100 becomes
        // 150 for a message at 150 but stays 100 for a message at 90.
        if (latest < time) {
            latestTimestampByChat.put(chatId, time);
        }

        SwitchMapper messageSubjectFactory = new SwitchMapper(4);
        Channel messageSubject = (Channel) messageSubjectsByChat.computeIfAbsent(chatId, messageSubjectFactory);

        messageSubject.onNext(message);

        Long readTimestamp = (Long) ((Map) readTimestampsTag.storage).get(chatId);
        // сообщение непрочитанное

        if (readTimestamp == null || time > readTimestamp) {

            // The read check is strict and absent means unread: with a read time of 200, a message
            // at 250 emits TRUE but one at 200 does not.
            SwitchMapper readSubjectFactory = new SwitchMapper(2);
            Channel readSubject = (Channel) readSubjectsByChat.computeIfAbsent(chatId, readSubjectFactory);

            readSubject.onNext(Boolean.TRUE);
        }
    }

    /**
     * Hands a stored message whose state changed to its chat's message subject again.
     */
    public final void update(ChatMessage message) {
        ((Channel) messageSubjectsByChat.computeIfAbsent(message.chatId, new SwitchMapper(4))).onNext(message);
    }

    /**
     * Maps the external key to the message's internal id (getLong(2)) in the chat's map, creating
     * that map with SwitchMapper(3) if needed.
     */
    public final void putExternalId(ChatMessage message, MessageKey key) {
        ResourceHub hub = externalIdsTag;
        Map values = (Map) hub.storage;
        ChatId chatId = message.chatId;

        // put returns the previous id, so removeKey runs only when the key is new for that chat;
        // overwriting an existing key skips it.
        if (((Map) values.computeIfAbsent(chatId, new SwitchMapper(3)))
                .put(key, message.getLong(2)) == null) {
            hub.removeKey(chatId);
        }
    }

    /**
     * Requires the chat to already have an internal-message map; a missing one makes map.get
     * throw.
     */
    public final void removeMessage(ChatMessage message) {
        ResourceHub hub = internalMessagesTag;
        Map values = (Map) hub.storage;
        ChatId chatId = message.chatId;
        Map map = (Map) values.get(chatId);

        // The identity test removes the entry only if it is this very instance; another object
        // stored under the same id leaves the store and the key untouched.
        if (map.get(message.getLong(2)) == message) {
            map.remove(message.getLong(2));
            // An emptied chat map is dropped from storage before removeKey runs for the chat.
            if (map.size() == 0) {
                ((Map) hub.storage).remove(chatId);
            }
            hub.removeKey(chatId);
        }
    }
}
