/*
 * Checks the LogMessage that LogMessageFactory builds for an emitted intent: a fixed pattern, the
 * source as the first argument and the intent's name as the third.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import intent.Intent;
import logging.LogMessage;
import org.junit.Test;
import store.IntentSource;

public class LogMessageFactoryTest {
    static final class OpenMenu implements Intent {
    }

    @Test
    public void intentIsNamedBySimpleNameOrToStringWhenAnonymous() {
        IntentSource source = new IntentSource() { };
        LogMessage named = new LogMessageFactory(2, new OpenMenu(), source).createMessage();
        assertEquals("Emit intent: {}{}\n{}", named.pattern);
        assertSame(source, named.args[0]);
        // A named nested class gives its simple name, without the outer class.
        assertEquals("OpenMenu", named.args[2]);

        Intent anonymous = new Intent() {
            @Override
            public String toString() {
                return "anonymous intent";
            }
        };
        // An anonymous class has an empty simple name, so its toString supplies the name; mode 5
        // also puts the name third.
        assertEquals("anonymous intent", new LogMessageFactory(5, anonymous, source).createMessage().args[2]);
    }
}
