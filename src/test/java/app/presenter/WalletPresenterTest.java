/*
 * Checks which side-menu rows appear for given session values. The `rows` helper feeds those
 * values, as one positional array, through a ForwardingHandler and ActionRouter. It then turns
 * each resulting entry into menu rows with an ItemConsumer and returns the row types. The test
 * varies the ladder status, the feedback flag, the update address and the credit toggle to check
 * that each conditional row appears only under its condition.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;

import app.dispatch6.ForwardingHandler;
import app.menu.ItemConsumer;
import app.menu.MenuItem2;
import app.model2.FeatureToggle;
import com.lanviren.taxi.driver.Launch;
import commonutil.KeyValueEntry;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import offers.LadderStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.LocationRequest;

/** The side menu's rows, each shown only under its condition. */
@RunWith(RobolectricTestRunner.class)
public class WalletPresenterTest {

    /** The sections of the rows built for the session's values, the update row last. */
    private static List<Object> rows(WalletPresenter menu, Object ladder, boolean feedback, Object updateUrl, Object credit) {
        // The handler reads its inputs by position: a flag, the ladder, feedback, the update
        // address, the credit toggle, an amount and the menu itself.
        LinkedList<?> entries = (LinkedList<?>) new ForwardingHandler(new ActionRouter(menu, 1), 1)
                .apply(new Object[] {true, ladder, feedback, updateUrl, credit, Optional.of(new LocationRequest(500L, payments.CurrencyCode.USD)), menu});
        LinkedList<MenuItem2> made = new LinkedList<>();
        LinkedList<MenuItem2> update = new LinkedList<>();
        entries.forEach(new ItemConsumer(menu, made, update, 0));
        // Update rows are collected apart and appended, so they come after every other row.
        made.addAll(update);
        // The row types must match the entry keys in count and order, so each entry yields exactly
        // one row.
        assertEquals(entries.stream().map(entry -> ((KeyValueEntry) entry).key).collect(Collectors.toList()), made.stream().map(row -> row.type).collect(Collectors.toList()));
        return made.stream().map(row -> row.type).collect(Collectors.toList());
    }

    @Test
    public void theLadderNeedsAStatusTheCreditItsFeatureOnAndTheUpdateAnAddress() {
        WalletPresenter menu = new WalletPresenter(Launch.context(), null, null);
        menu.createView(menu.context.config.get());
        // The view is created and the presenter attached before any rows are built.
        menu.onAttach();
        Optional<Object> none = Optional.empty();
        // With no ladder, feedback off, a blank update address and the credit feature off, only
        // the four fixed rows remain.
        assertEquals(Arrays.asList(SideMenuItem.PROFILE, SideMenuItem.NOTIFICATIONS, SideMenuItem.RECENT_JOBS, SideMenuItem.SETTINGS),
                rows(menu, none, false, Optional.of(" "), Optional.of(new FeatureToggle(false))));
        // With every condition met, the ladder, credit, feedback and update rows join the four
        // fixed ones, giving eight.
        assertEquals(Arrays.asList(SideMenuItem.PROFILE, SideMenuItem.NOTIFICATIONS, SideMenuItem.LADDER, SideMenuItem.CREDIT,
                        SideMenuItem.RECENT_JOBS, SideMenuItem.SETTINGS, SideMenuItem.FEEDBACK, SideMenuItem.UPDATE_AVAILABLE),
                rows(menu, Optional.of(new LadderStatus(2, 0L)), true, Optional.of("https://example.com/app"), Optional.of(new FeatureToggle(true))));
        // A ladder status without a position shows no ladder row.
        assertEquals(4, rows(menu, Optional.of(new LadderStatus(null, 0L)), false, none, none).size());
    }
}
