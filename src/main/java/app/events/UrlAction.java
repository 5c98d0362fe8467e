/*
 * URL actions: post to a URL or open it outside the app.
 */
package app.events;

public enum UrlAction {
    POST_URL,
    OPEN_URL_EXTERNAL
}
