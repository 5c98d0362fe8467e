package app.dispatch8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.observers.TestObserver;

public class ChildRunnerTest {

    @Test
    public void withoutNodeHostTheActivityOpensForANewRequestCode() {
        ChildRunner runner = new ChildRunner();
        List<Object> codes = new ArrayList<>();
        List<Object> built = new ArrayList<>();
        runner.createTask(new BaseNode(), () -> { built.add(1); return new BaseNode(); }, codes::add).test().assertComplete().assertNoValues();
        runner.createTask(new BaseNode(), BaseNode::new, codes::add).test();
        assertEquals(List.of(1, 2), codes);
        assertEquals(List.of(1), built);
    }

    @Test
    public void withNodeHostTheTaskEndsWithTheNodesResult() {
        ChildRunner runner = new ChildRunner();
        TestObserver<ChildRunner.Opening> host = runner.openings.test();
        BaseNode parent = new BaseNode();
        BaseNode answered = new BaseNode();
        answered.result = "done";
        runner.createTask(parent, () -> answered, code -> { throw new AssertionError(); }).test().assertValue("done");
        runner.createTask(parent, BaseNode::new, code -> { throw new AssertionError(); }).test().assertComplete().assertNoValues();
        assertEquals(2, host.values().size());
        assertEquals(parent, host.values().get(0).parent);
    }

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
