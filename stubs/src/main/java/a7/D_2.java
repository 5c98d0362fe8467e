// Stand-in for a7.D_2 (Firebase In-App Messaging's app-foreground rate limit, under its shrunk name): passed to the display callbacks; nothing is called on it.
package a7;

public class D_2 {
}
