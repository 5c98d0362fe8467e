/*
 * Exercises SwitchFunction, whose invoke acts on a subject chosen by the pair of constructor
 * arguments. With a store or file factory it returns a checked file. With a registry holder it
 * invalidates layer entries when the child count changed. With a revision tracker it moves a
 * counter. Each call uses a new SwitchFunction.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import app.common.PreferencesFileFactory;
import app.datastore.FileBackedStore;
import app.layout.LayerEntry;
import app.layout.LayerRegistry;
import app.layout.RegistryHolder;
import app.nodes.TreeNode;
import app.tracking.RevisionTracker;

public class SwitchFunctionTest {

    @Test
    public void storeFilesAreCheckedBeforeUse() {
        File file = new File("h5-switch-test.preferences_pb");
        FileBackedStore store = new FileBackedStore(() -> file);
        // activeFiles is shared static state; removing the path first keeps earlier runs from
        // affecting this one, and removing it again afterwards leaves no entry behind.
        FileBackedStore.activeFiles.remove(file.getAbsolutePath());
        assertEquals(file, new SwitchFunction(store, 10).invoke());
        // A second invoke on the same store finds its file already active and throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new SwitchFunction(store, 10).invoke());
        FileBackedStore.activeFiles.remove(file.getAbsolutePath());

        PreferencesFileFactory good = () -> file;
        PreferencesFileFactory bad = () -> new File("x.pb");
        assertEquals(file, new SwitchFunction(good, 11).invoke());
        // The factory giving the test file passes, while the one giving a different file is
        // refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new SwitchFunction(bad, 11).invoke());
    }

    @Test
    public void changedChildCountInvalidatesEveryEntryAndAsksForLayout() {
        TreeNode root = new TreeNode(null);
        root.children().vector.add(new TreeNode(null));
        LayerRegistry registry = new LayerRegistry(root);
        LayerEntry first = new LayerEntry(null);
        LayerEntry second = new LayerEntry(null);
        registry.entries.set("a", first);
        registry.entries.set("b", second);
        RegistryHolder holder = new RegistryHolder(registry);

        // The known count matches the root's one child, so nothing is invalidated and no layout is
        // requested.
        registry.knownChildCount = 1;
        new SwitchFunction(holder, 3).invoke();
        assertFalse(first.invalidated);
        assertFalse(root.isPending());

        // A known count of 0 against one actual child invalidates every registry entry and marks
        // the root pending.
        registry.knownChildCount = 0;
        new SwitchFunction(holder, 3).invoke();
        assertTrue(first.invalidated);
        assertTrue(second.invalidated);
        assertTrue(root.isPending());
    }

    @Test
    public void counterMovesOnlyWhileItMatchesTheRevision() {
        RevisionTracker tracker = new RevisionTracker(0);
        // Two calls with the same tracker and argument 17 move the counter only once, from 0 to 1.
        new SwitchFunction(tracker, 17).invoke();
        new SwitchFunction(tracker, 17).invoke();
        assertEquals(1, tracker.counter.current());
    }
}
