// Stand-in for Ng.f_2 (an order-cancellation listener under a shrunk name): reasons to choose (b), errors (g), custom reason (i), too many cancellations (j), done (p), working (r), fee (t).
package Ng;

import java.util.List;
import payments.Money;

public interface f_2 {
    void b(List<?> choices);

    void g();

    void i();

    void j();

    void p();

    void r(boolean working);

    void t(Money fee);
}
