/*
 * Checks which of an AppRoot's dependencies a ComponentProvider hands out for each kind number. It
 * also checks that an AccountFieldProvider reads fields of the account held by the owner such a
 * provider gives. Each root is built on the Robolectric application with a fresh owner and a
 * client that ignores every registration.
 */
package app.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.client.Client;
import app.data.Database;
import app.dispatch6.TypedDispatcher;
import app.inject.Providers;
import app.lifecycle.LifecycleModule;
import app.outcome.Empty;
import app.owner.Account;
import app.owner.Owner;
import app.root.AppRoot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentProviderTest {
    private final Client client = new Client() {
        public void registerHandler(int id, java.util.function.Function handler) { }
        public void registerListener(app.model2.ResultKind kind, java.util.function.Consumer listener) { }
    };

    @Test
    public void kindsPickTheRootsDependencies() {
        Owner owner = new Owner(null, null);
        AppRoot root = new AppRoot(RuntimeEnvironment.getApplication(), owner, client, () -> null);

        // Kinds 0 and 17 both give the owner itself.
        assertSame(owner, new ComponentProvider(root, 0).get());
        assertSame(owner, new ComponentProvider(root, 17).get());
        assertSame(client, new ComponentProvider(root, 5).get());
        // Kinds 3 and 10 give the very same object, whatever it is.
        assertSame(new ComponentProvider(root, 3).get(), new ComponentProvider(root, 10).get());
        ComponentProvider database = new ComponentProvider(root, 6);
        Object first = database.get();
        assertTrue(first instanceof Database);
        // Kind 6 builds a new Database on each get rather than keeping one.
        assertNotSame(first, database.get());
        assertSame(Empty.INSTANCE, new ComponentProvider(root, 18).get());
        assertTrue(new ComponentProvider(root, 42).get() instanceof TypedDispatcher);
    }

    @Test
    public void accountKindsReadTheOwnersAccount() {
        Owner owner = new Owner(null, null);
        // The account's four providers hold, in order, null, "driver" and two plain objects; kinds
        // 0 and 1 read the first two.
        owner.account = new Account(Providers.of((Object) null), Providers.of("driver"), Providers.of(new Object()), Providers.of(new Object()));
        AppRoot root = new AppRoot(RuntimeEnvironment.getApplication(), owner, client, () -> null);
        ComponentProvider ownerProvider = new ComponentProvider(root, 0);

        assertNull(new AccountFieldProvider(new LifecycleModule(), ownerProvider, 0).get());
        assertEquals("driver", new AccountFieldProvider(new LifecycleModule(), ownerProvider, 1).get());
        // Kind 4 gives the owner itself rather than a field of its account.
        assertSame(owner, new AccountFieldProvider(new LifecycleModule(), ownerProvider, 4).get());
    }
}
