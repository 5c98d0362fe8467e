// Stand-in for e7.b_2 (Firebase In-App Messaging's campaign cache client, under its shrunk name): passed to the display callbacks; nothing is called on it.
package e7;

public class b_2 {
}
