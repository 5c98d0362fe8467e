/*
 * Checks that ClickAction with kind 0 or 2 refreshes its owner before calling the owner's
 * callback, while kind 1 calls the callback without refreshing.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ClickActionTest {

    private static ActionOwner owner(List<String> log) {
        ActionOwner owner = new ActionOwner() {
            @Override
            public void refresh() {
                log.add("refresh");
            }
        };
        // The callback only logs "invoke", so the log shows whether the refresh came first.
        owner.callback = () -> {
            log.add("invoke");
            return null;
        };
        return owner;
    }

    @Test
    public void onlyKindOneSkipsTheRefresh() {
        for (int kind : new int[] {0, 2}) {
            List<String> log = new ArrayList<>();
            new ClickAction(owner(log), kind).onClick();
            // The refresh runs before the callback, not after it.
            assertEquals(List.of("refresh", "invoke"), log);
        }
        List<String> log = new ArrayList<>();
        new ClickAction(owner(log), 1).onClick();
        assertEquals(List.of("invoke"), log);
    }
}
