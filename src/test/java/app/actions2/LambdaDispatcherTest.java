/*
 * Exercises LambdaDispatcher, whose second constructor argument picks what invoke does. Mode 0
 * records a read under the observer's current scope, modes 2 and 3 print a collection or a map
 * entry and write self-references as "(this ...)", and mode 8 formats one table column as its
 * header and cell. The constructor that takes a callback completes a task handle.
 */
package app.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import app.dispatch6.ScopeReadObserver;
import records.RecordedValues;
import schema.SchemaCell;
import schema.SchemaTable;
import tasks.TaskHandle;

public class LambdaDispatcherTest {

    @Test
    public void firstReadInAScopeCreatesItsValueSetAndLaterReadsReuseIt() {
        ScopeReadObserver observer = new ScopeReadObserver();
        ScopeReadMap map = new ScopeReadMap();
        map.currentScope = "scope";
        map.currentToken = 3;
        observer.currentMap = map;

        // The first read in a scope creates the scope's value set and stores it both as the
        // current set and under the scope's name; the second read must reuse that set.
        new LambdaDispatcher(observer, 0).invoke("a");
        RecordedValues reads = map.currentScopeReads;
        new LambdaDispatcher(observer, 0).invoke("b");

        assertSame(reads, map.currentScopeReads);
        assertSame(reads, map.scopeToValues.get("scope"));
        // The read of "b" is recorded with the map's current token, 3, and "a" lists the scope
        // among the scopes that read it.
        assertEquals(Integer.valueOf(3), reads.tokenOf("b"));
        assertTrue(map.valueToScopes.get("a").contains("scope"));
    }

    @Test
    public void selfReferencesPrintAsThisAndColumnsPairHeaderWithCell() {
        Map<Object, Object> map = new HashMap<>();
        map.put(map, 1);
        // The map holds itself as a key; mode 3 prints that key as "(this Map)", then "=" and the
        // value 1.
        assertEquals("(this Map)=1", new LambdaDispatcher(map, 3).invoke(map.entrySet().iterator().next()));
        assertEquals("(this Collection)", new LambdaDispatcher(map, 2).invoke(map));

        SchemaCell cell = () -> "+55 11 5555-0100";
        SchemaTable table = new SchemaTable(Arrays.asList("Home", "Work"), Arrays.asList(cell, cell));
        // Index 1 picks the second header and the second cell, so the result is "Work: " followed
        // by the cell's text.
        assertEquals("Work: +55 11 5555-0100", new LambdaDispatcher(table, 8).invoke(1));

        TaskHandle handle = new TaskHandle();
        // The handle is complete after invoke even though the callback given here does nothing.
        new LambdaDispatcher(handle, value -> { }).invoke(null);
        assertTrue(handle.isComplete());
    }
}
