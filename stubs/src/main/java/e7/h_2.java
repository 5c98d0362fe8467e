// Stand-in for e7.h_2 (Firebase In-App Messaging's message model (a campaign's message to show), under its shrunk name): passed to the display callbacks; nothing is called on it.
package e7;

public class h_2 {
}
