/*
 * Checks PaymentMethodLoader against a PaymentMethodsController whose PaymentMethodRepository
 * writes into one MethodCache. Mode 2, applied to a CachedPaymentMethod, returns that same object
 * and leaves it in the cache under its account id. Mode 0, applied to an AccountUpdate, then
 * answers from the cache with that instance. For an account not yet cached, mode 0 builds a
 * CachedPaymentMethod for the update's account and caches it.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.model2.AccountUpdate;
import app.tasks.PaymentMethodRepository;
import controllers.PaymentMethodsController;
import java.util.List;
import java.util.Set;
import methods.CachedPaymentMethod;
import org.junit.Test;
import payments.ChatId;
import store.MethodCache;

public class PaymentMethodLoaderTest {
    @Test
    public void writtenOptionsAreCachedAndACachedAccountIsServedFromTheCache() {
        MethodCache cache = new MethodCache();
        PaymentMethodsController controller = new PaymentMethodsController(Set.of(), false, new PaymentMethodRepository(cache));
        CachedPaymentMethod options = new CachedPaymentMethod(new ChatId("account"), List.of());

        // assertSame, not assertEquals: the loader must hand back the very instance it wrote.
        assertSame(options, ((bj.t_2) new PaymentMethodLoader(controller, 2).apply(options)).blockingGet());
        assertSame(options, cache.entries.get(new ChatId("account")));

        AccountUpdate update = new AccountUpdate(List.of(), new ChatId("account"), null);
        // The same controller and cache are shared, so this lookup sees the entry written by the
        // mode 2 loader above.
        assertSame(options, ((bj.m_2) new PaymentMethodLoader(controller, 0).apply(update)).blockingSingle());
    }

    @Test
    public void anUncachedAccountGetsItsOptionsBuiltAndCached() {
        MethodCache cache = new MethodCache();
        PaymentMethodsController controller = new PaymentMethodsController(Set.of(), false, new PaymentMethodRepository(cache));
        AccountUpdate update = new AccountUpdate(List.of(), new ChatId("fresh"), null);

        // Nothing is cached for "fresh", so this result is built, not read.
        CachedPaymentMethod built = (CachedPaymentMethod) ((bj.m_2) new PaymentMethodLoader(controller, 0).apply(update)).blockingSingle();
        assertEquals(new ChatId("fresh"), built.accountId);
        assertEquals(List.of(), built.options);
        // The built entry and the cached entry are one instance.
        assertSame(built, cache.entries.get(new ChatId("fresh")));
    }
}
