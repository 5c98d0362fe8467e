/*
 * Checks that ChildRunner keeps an enabled flag for each parent node, off until set and cleared
 * again by setEnabled(false).
 */
package app.dispatch8;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;


public class ChildRunnerTest {

    @Test
    public void aParentIsEnabledOnlyWhileSet() {
        ChildRunner runner = new ChildRunner();
        BaseNode parent = new BaseNode();
        assertFalse(runner.isEnabled(parent));
        runner.setEnabled(parent, true);
        assertTrue(runner.isEnabled(parent));
        runner.setEnabled(parent, false);
        assertFalse(runner.isEnabled(parent));
    }
}
