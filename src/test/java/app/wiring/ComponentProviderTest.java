package app.wiring;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.client.Client;
import app.data.Database;
import app.dispatch6.TypedDispatcher;
import app.outcome.Empty;
import app.owner.Owner;
import app.root.AppRoot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentProviderTest {

    @Test
    public void kindsPickTheRootsDependencies() {
        Owner owner = new Owner(null, null);
        Client client = new Client() {
            public void registerHandler(int id, java.util.function.Function handler) { }
            public void registerListener(app.model2.ResultKind kind, java.util.function.Consumer listener) { }
        };
        AppRoot root = new AppRoot(RuntimeEnvironment.getApplication(), owner, client, () -> null);

        assertSame(owner, new ComponentProvider(root, 0).get());
        assertSame(owner, new ComponentProvider(root, 17).get());
        assertSame(client, new ComponentProvider(root, 5).get());
        assertSame(new ComponentProvider(root, 3).get(), new ComponentProvider(root, 10).get());
        ComponentProvider database = new ComponentProvider(root, 6);
        Object first = database.get();
        assertTrue(first instanceof Database);
        assertNotSame(first, database.get());
        assertSame(Empty.INSTANCE, new ComponentProvider(root, 18).get());
        assertTrue(new ComponentProvider(root, 42).get() instanceof TypedDispatcher);
    }
}
