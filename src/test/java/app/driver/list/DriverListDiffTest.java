/*
 * Checks the item-identity and content comparisons of three list row wrappers. LocationKey treats
 * places with the same id as the same item and compares name and description as content. A renamed
 * place is the same item with changed content, and a different id with identical text has the same
 * content. ActionHolder matches by action key and compares content by the ChatId. HeaderEntry
 * matches by timestamp only. Its sameContent still holds for a header with a different title and
 * timestamp.
 */
package app.driver.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import action.DriverAction;
import app.driver.mapping.LocationKey;
import app.driver.state.ActionHolder;
import app.places.PlaceItem;
import payments.ChatId;

import org.junit.Test;

public class DriverListDiffTest {
    @Test
    public void placesMatchByIdAndDifferOnlyInNameOrDescription() {
        LocationKey home = new LocationKey(new PlaceItem(new ChatId("p1"), "Home", "Main st 1"));
        LocationKey renamed = new LocationKey(new PlaceItem(new ChatId("p1"), "Home 2", "Main st 1"));
        LocationKey other = new LocationKey(new PlaceItem(new ChatId("p2"), "Home", "Main st 1"));
        assertTrue(home.isSameItem(renamed));
        assertFalse(home.hasSameContent(renamed));
        assertFalse(home.isSameItem(other));
        // Content comparison ignores the id: p2 with the same name and address has equal content.
        assertTrue(home.hasSameContent(other));
    }

    @Test
    public void actionsMatchByKeyAndDifferByTheirId() {
        ActionHolder call = new ActionHolder(new DriverAction("call", new ChatId("c1")));
        ActionHolder callElsewhere = new ActionHolder(new DriverAction("call", new ChatId("c2")));
        ActionHolder chat = new ActionHolder(new DriverAction("chat", new ChatId("c1")));
        assertTrue(call.isSameItem(callElsewhere));
        assertFalse(call.isSameContent(callElsewhere));
        assertFalse(call.isSameItem(chat));
        // Different keys but the same ChatId give equal content, so only the id is compared as
        // content.
        assertTrue(call.isSameContent(chat));
    }

    @Test
    public void headersMatchByTimestampOnly() {
        HeaderEntry today = new HeaderEntry("Today", 1000L);
        assertTrue(today.sameItem(new HeaderEntry("Yesterday", 1000L)));
        assertFalse(today.sameItem(new HeaderEntry("Today", 2000L)));
        // sameContent is true here despite differing title and timestamp, so only sameItem tells
        // headers apart.
        assertTrue(today.sameContent(new HeaderEntry("Other", 2000L)));
    }
}
