package app.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.accessors.Accessor;
import app.context.ActionContext;
import app.data.Database;
import app.dispatch2.Scoped;
import app.driver.flow.Combiner;
import app.inject.Providers;
import app.navigation.NavigationLinkBuilder;
import app.tasks.BackgroundTask;
import app.tasks.TaskContext;
import app.tasks.TaskQueue;
import app.tasks.TaskRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchProvidersTest {

    @Test
    public void scopedKindsBuildTheComponentsRepositoriesAndContexts() {
        Object clock = new Object();
        Scoped contacts = new Scoped(Providers.of(new Object()), Providers.of("contact_repository"), null, 1);
        assertTrue(contacts.get() instanceof BackgroundTask);
        assertTrue(contacts.get() instanceof TaskQueue);
        assertTrue(new Scoped(null, null, null, 11).get() instanceof TaskRunner);
        TaskContext context = (TaskContext) new Scoped(Providers.of(clock), Providers.of("pool"), null, 10).get();
        assertSame(clock, context.clock);
        assertEquals("pool", context.pool);
        assertEquals("header", new Scoped(Providers.of("header"), null, null, 2).get());
    }

    @Test
    public void walletLinkBuilderWritesThroughTheDatabasesHolders() {
        Context app = RuntimeEnvironment.getApplication();
        Database database = new Database(app.getSharedPreferences("wiring_test", Context.MODE_PRIVATE));
        ActionContext actions = new ActionContext();
        Combiner combiner = new Combiner(Providers.of(actions), Providers.of("user-7"),
                new Accessor(Providers.of(database), 21), new Accessor(Providers.of(database), 22), 3);

        NavigationLinkBuilder builder = (NavigationLinkBuilder) combiner.get();

        assertSame(actions, builder.walletInfoProvider);
        assertEquals("user-7", builder.prefix);
        builder.shortLinkHolder.store.putString("short_link_tag", "link");
        builder.orderHolder.store.putString("PAYMENT_ORDER_KEY", "order");
        assertEquals("link", database.getString("short_link_tag"));
        assertEquals("order", database.getString("PAYMENT_ORDER_KEY"));
        assertSame(database, new Accessor(Providers.of(database), 5).get());
    }
}
