// Stand-in for app.dispatch5.r_2 (Firebase In-App Messaging's impression storage client, under its shrunk name): passed to the display callbacks; nothing is called on it.
package app.dispatch5;

public class r_2 {
}
