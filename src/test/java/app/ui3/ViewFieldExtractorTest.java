/*
 * Checks that a ViewFieldExtractor built with a number picks one view field off an activity.
 * Numbers 5, 6 and 7 give a ListPageActivity's header, content and footer. Numbers 23 and 29 give
 * the values held by a SignInStatusActivity's two buttons, and an unknown number such as -1 falls
 * back to the extra button's value.
 */
package app.ui3;

import static org.junit.Assert.assertSame;

import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewFieldExtractorTest {

    @Test
    public void fieldsChooseTheViewListPageFieldsAsStoredAndUnknownFieldsTheExtraButton() {
        ListPageActivity page = Robolectric.buildActivity(ListPageActivity.class).setup().get();
        assertSame(page.header, new ViewFieldExtractor(5).apply(page));
        assertSame(page.content, new ViewFieldExtractor(6).apply(page));
        assertSame(page.footer, new ViewFieldExtractor(7).apply(page));

        // The activity is only built, not set up, so its button fields are read without onCreate
        // having run.
        SignInStatusActivity status = Robolectric.buildActivity(SignInStatusActivity.class).get();
        assertSame(status.primaryButton.getValue(), new ViewFieldExtractor(23).apply(status));
        assertSame(status.extraButton.getValue(), new ViewFieldExtractor(29).apply(status));
        assertSame(status.extraButton.getValue(), new ViewFieldExtractor(-1).apply(status));
    }
}
