/*
 * Exercises the identity-code screen under Robolectric. Code-input consumers filter text into the
 * code view, and a receiver from the view provider fills the code from a phone-state broadcast. A
 * spannable text row renders rich text and toggles the content container. Each test gets a fresh
 * activity from setUp.
 */
package app.identity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;
import spans.TextStyle;
import app.text.model.RgbColorAttribute;
import app.text.model.RichText;
import app.text.model.RichTextSpan;
import app.text.model.StyleAttribute;
import spans.AccentColor;
import app.text.model.ThemeColorAttribute;
import app.text.model.UnderlineAttribute;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.driver.R;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentityCodeScreenTest {
    private IdentityCodeActivity activity;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so its views exist before
        // any test looks them up by id.
        activity = Robolectric.buildActivity(IdentityCodeActivity.class).setup().get();
    }

    @Test
    public void pastedCodeKeepsOnlyDigitsUpToTheCodeLength() {
        activity.getCodeView().setCodeLength(4);
        // Kind 1 keeps only digits and trims to the length set above: "12-34 56" gives 123456, cut
        // to the first four.
        new CodeInputConsumer(activity, 1).accept("12-34 56");
        assertEquals("1234", activity.getCodeView().getText().toString());
        // Kind 0 replaces the whole text, so the earlier "1234" is gone and "98" stands alone,
        // shorter than the code length.
        new CodeInputConsumer(activity, 0).accept("98");
        assertEquals("98", activity.getCodeView().getText().toString());
    }

    @Test
    public void callerNumberFromACallFillsTheCodeOnce() {
        activity.getCodeView().setCodeLength(4);
        app.callbacks.OutgoingCallReceiver receiver =
                (app.callbacks.OutgoingCallReceiver) new IdentityViewProvider(activity, 7).invoke();
        android.content.Intent call = new android.content.Intent("android.intent.action.PHONE_STATE");
        call.putExtra("incoming_number", "+7 (900) 5678");
        receiver.onReceive(activity, call);
        // The number "+7 (900) 5678" keeps its digits 79005678, and only the first four fit the
        // code length.
        assertEquals("7900", activity.getCodeView().getText().toString());
        // Filling the code also enables the code edit binding.
        assertTrue(activity.getCodeEditBinding().getEnabled());
    }

    @Test
    public void richTextBecomesSpansOverEachRun() {
        SpannableTextRow row = new SpannableTextRow(activity);
        TextView text = activity.findViewById(R.id.call_text_view);
        row.setValue(new RichText(Arrays.asList(
                new RichTextSpan("Call ", Collections.emptyList()),
                new RichTextSpan("now", Arrays.asList(
                        UnderlineAttribute.INSTANCE,
                        new RgbColorAttribute(Color.RED),
                        new StyleAttribute(TextStyle.STYLE_02_H2))))));
        Spanned shown = (Spanned) text.getText();
        assertEquals("Call now", shown.toString());
        // The plain run "Call " covers 0 to 5 and gets no spans at all.
        assertEquals(0, shown.getSpans(0, 5, Object.class).length);
        assertEquals(1, shown.getSpans(5, 8, UnderlineSpan.class).length);
        assertEquals(1, shown.getSpans(5, 8, TextAppearanceSpan.class).length);
        // The attributed run "now" covers 5 to 8 and gets one span per attribute: underline, text
        // appearance and an RGB foreground colour.
        ForegroundColorSpan color = shown.getSpans(5, 8, ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, color.getForegroundColor());
        // The style goes first so the explicit colour is applied after it.
        assertSame(TextAppearanceSpan.class, shown.getSpans(5, 8, Object.class)[0].getClass());

        row.setValue(new RichText(Collections.singletonList(new RichTextSpan("x",
                Collections.singletonList(new ThemeColorAttribute(AccentColor.ACCENT_NEGATIVE))))));
        // A theme colour attribute is resolved through the activity's resources, here
        // ACCENT_NEGATIVE to R.color.theme_error.
        assertEquals(activity.getColor(R.color.theme_error),
                ((Spanned) text.getText()).getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());

        // A null value clears the text view to an empty string rather than leaving the last rich
        // text.
        row.setValue(null);
        assertEquals("", text.getText().toString());
    }

    @Test
    public void hidingTakesTheWholeContentOutOfTheLayout() {
        SpannableTextRow row = new SpannableTextRow(activity);
        row.setVisible(false);
        // The content is GONE rather than INVISIBLE, so it also gives up its layout space.
        assertEquals(View.GONE, activity.findViewById(R.id.content).getVisibility());
        row.setVisible(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content).getVisibility());
    }
}
