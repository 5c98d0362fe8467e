/*
 * Actions for the card list: showing cards, a swipe demo, add and delete notices, and progress.
 */
package app.events;

public enum CardsAction {
    ALLOW_ADD_CARD,
    SHOW_CARDS,
    SHOW_CARDS_SWIPE_DEMO,
    NOTIFY_CARD_NOT_DELETED,
    NOTIFY_CARD_ADDED,
    SHOW_CARD_PROCESSING_PROGRESS
}
