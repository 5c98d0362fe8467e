// Stand-in for a Stripe card account range source (shrunk name): the ranges of a card number query (a suspending call) and its loading state.
package Wg;

public interface d_2 {
    Object i(e_2 query, Jj.d_2 continuation);

    app.flow.D_2 d();
}
