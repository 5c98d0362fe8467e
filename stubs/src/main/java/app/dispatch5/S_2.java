// Stand-in for app.dispatch5.S_2 (Firebase In-App Messaging's rate limiter client, under its shrunk name): passed to the display callbacks; nothing is called on it.
package app.dispatch5;

public class S_2 {
}
