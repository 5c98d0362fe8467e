/*
 * Checks that a text value given to an ActionConsumer bound to a TEXT document field comes out of
 * the settings presenter's action handler as one SET_DOCUMENT_TEXT message. The message's
 * DocumentText payload carries the field key as its id and the typed text. The presenter is built
 * on a real Config backed by the test application's resources. Its handler is swapped for an
 * OrderList, and an observer subscribes to that handler's subject before the consumer runs, so the
 * test can read the first emitted value.
 */
package app.driver.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.actions.ActionMessage;
import app.actions.ActionType;
import app.cache.CacheEntry;
import app.base.ErrorLoggerImpl;
import app.config.Config;
import app.context.ActionContext;
import app.icons.IconLoader;
import app.resources.ResourceProvider;
import app.resources.StringResources;
import java.lang.reflect.Proxy;
import app.documents.DocumentText;
import app.screen.ScreenItem;
import app.settings.SettingsPresenter;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payments.FieldDefinition;
import payments.FieldType;
import subjects.OrderList;

@RunWith(RobolectricTestRunner.class)
public class ActionConsumerTest {

    @Test
    public void textTypedIntoADocumentFieldReachesTheDocumentsPresenterAsItsAction() {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy answers every StringResources call with the name of the invoked method, so any
        // text the presenter asks for is just that method's name and needs no string resources.
        StringResources texts = (StringResources) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{StringResources.class}, (proxy, method, args) -> method.getName());
        SettingsPresenter screen = new SettingsPresenter(new Config(new ErrorLoggerImpl(app.getResources()),
                new ResourceProvider(app.getResources()), new IconLoader(app), () -> texts, new ActionContext(() -> texts, null)), 2);
        screen.actionHandler = new OrderList();
        // The observer is attached to the replacement handler's subject before accept runs, so the
        // message the consumer emits is already being recorded when it is sent.
        TestObserver<Object> sent = screen.actionHandler.subject.test();
        FieldDefinition definition = new FieldDefinition();
        definition.key = "plate";
        definition.type = FieldType.TEXT;

        // Variant 8 of ActionConsumer is the one exercised here: the CacheEntry wraps the field
        // definition, so "plate" becomes the payload id and "AB 123" the payload text.
        new ActionConsumer(8, screen, new ScreenItem(new CacheEntry(definition))).accept("AB 123");

        ActionMessage message = (ActionMessage) sent.values().get(0);
        assertEquals(ActionType.SET_DOCUMENT_TEXT, message.action);
        assertEquals("plate", ((DocumentText) message.payload).id);
        assertEquals("AB 123", ((DocumentText) message.payload).text);
    }
}
