// Stand-in for e7.l (Firebase In-App Messaging's triggered message, under its shrunk name): the message a and the event id b that triggered it.
package e7;

public final class l {
    public final h_2 a;
    public final String b;

    public l(h_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
