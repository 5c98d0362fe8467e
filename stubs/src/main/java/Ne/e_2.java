// Stand-in for Ne.e_2 (Firebase In-App Messaging's display-callbacks factory, under its shrunk name): the parts each display's callbacks are built over (a impressions, b clock, c schedulers, d rate limiter, e campaign cache, f foreground rate limit, g metrics logger, which this stand-in has none of).
package Ne;

public final class e_2 {
    public final Object a = new app.dispatch5.r_2();
    public final Object b = new d7.a_2();
    public final Object c = new app.dispatch5.U_2();
    public final Object d = new app.dispatch5.S_2();
    public final Object e = new e7.b_2();
    public final Object f = new a7.D_2();
    public Object g;
}
