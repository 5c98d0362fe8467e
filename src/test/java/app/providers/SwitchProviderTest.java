/*
 * Checks that SwitchProvider builds a different object depending on how it is constructed. With
 * three holders and no kind, it makes a WorkContextService. With three holders and kind 3, it
 * makes a RepositoryService. Each ArgHolder supplies one value, and the test checks that each
 * value lands in the matching field.
 */
package app.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import org.junit.Test;

import data.DataRepository;
import data.DataSource;
import defaults.DefaultOptions;
import inject.ArgHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import repository.RepositoryConfig;
import repository.RepositoryService;
import work.WorkContextService;

public class SwitchProviderTest {

    @Test
    public void eachKindBuildsItsObjectFromTheSourcesAndArgument() {
        // A ContextWrapper with no base context is enough here, since only its identity is
        // compared.
        ContextWrapper context = new ContextWrapper(null);
        Object built = new SwitchProvider(new ArgHolder(context), new ArgHolder(Boolean.TRUE),
                new ArgHolder(EmptyCoroutineContext.INSTANCE)).get();
        WorkContextService service = (WorkContextService) built;
        assertSame(context, service.context);
        assertTrue(service.enabled);
        assertSame(EmptyCoroutineContext.INSTANCE, service.workContext);

        DataRepository repository = new DataRepository() { };
        DataSource source = new DataSource() { };
        RepositoryConfig config = new RepositoryConfig() { };
        // Kind 3 takes three holders but fills four fields: options comes from
        // DefaultOptions.instance rather than from any argument.
        RepositoryService repo = (RepositoryService) new SwitchProvider(new ArgHolder(repository),
                new ArgHolder(source), new ArgHolder(config), 3).get();
        assertSame(repository, repo.repository);
        assertSame(source, repo.source);
        assertSame(DefaultOptions.instance, repo.options);
        assertEquals(config, repo.config);
    }
}
