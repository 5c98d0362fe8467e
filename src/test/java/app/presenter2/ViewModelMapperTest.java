/*
 * Exercises ViewModelMapper, whose int mode picks what it does to its argument. Some modes pull a
 * view or binding out of a built activity, while others wrap or unwrap notifications or format map
 * entries. Each case builds its input, applies one mode and checks the identity or value of the
 * result.
 */
package app.presenter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.R;

import inbox.Notification;
import notifications.NotificationItem;
import pairs.ViewHolderAction;
import ui.binding.ButtonView;

import java.util.AbstractMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewModelMapperTest {

    @Test
    public void modesUnwrapTheScreensViewsOnce() {
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        ButtonView back = (ButtonView) new ViewModelMapper(2).apply(notifications);
        assertSame(notifications.findViewById(R.id.back_button), back.view);
        // A second mapper with the same mode gives back the very same ButtonView, so the wrapper
        // is made once per screen, not once per call.
        assertSame(back, new ViewModelMapper(2).apply(notifications));

        IdentityCodeActivity identity = Robolectric.buildActivity(IdentityCodeActivity.class).setup().get();
        // Mode 13 hands back the identity screen's own code-edit binding object.
        assertSame(identity.getCodeEditBinding(), new ViewModelMapper(13).apply(identity));
    }

    @Test
    public void notificationsWrapUnwrapAndGiveTheirIdAndEntriesAreQuoted() {
        Notification notification = new Notification(7L, null, null, 0L);
        // Mode 6 wraps a notification into a list item, and mode 7 gives back the same
        // notification object from that item.
        NotificationItem item = (NotificationItem) new ViewModelMapper(6).apply(notification);
        assertSame(notification, new ViewModelMapper(7).apply(item));
        // Mode 8 reads the id, 7, from the item inside a view-holder action; mode 26 quotes both
        // key and value, so a and b become "a"="b".
        assertEquals(7L, new ViewModelMapper(8).apply(new ViewHolderAction(item, null)));
        assertEquals("\"a\"=\"b\"", new ViewModelMapper(26).apply(new AbstractMap.SimpleEntry<>("a", "b")));
    }
}
