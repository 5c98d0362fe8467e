// Stand-in for app.dispatch5.U_2 (Firebase In-App Messaging's schedulers, under its shrunk name): passed to the display callbacks; nothing is called on it.
package app.dispatch5;

public class U_2 {
}
