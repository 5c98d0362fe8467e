// Stand-in for d7.a_2 (Firebase In-App Messaging's clock, under its shrunk name): passed to the display callbacks; nothing is called on it.
package d7;

public class a_2 {
}
