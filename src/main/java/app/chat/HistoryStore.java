/*
 * Pairs an empty mutable HashMap of entries with a fresh EventChannel.
 */
package app.chat;

import java.util.HashMap;

import subjects.EventChannel;

public final class HistoryStore {

    public final HashMap entries = new HashMap();
    public final EventChannel changeSubject = new EventChannel();
}
