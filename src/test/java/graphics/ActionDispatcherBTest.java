/*
 * Tests ActionDispatcherB, whose behaviour is chosen by its constructor number. Kind 2 filters
 * edited entries, kind 5 is a predicate, kind 8 maps a restriction choice, kind 13 maps sign-up
 * picks, and kind 99 maps to an input event.
 */
package graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import accounts.ProfileChoice;
import binding.RestrictionChoice;
import channels.ExitOptionEvent;
import channels.ExitOptionType;
import edits.EditableEntry;
import events.InputAction;
import events.SignUpAction;
import events.SignUpEvent;
import org.junit.Test;

public class ActionDispatcherBTest {

    @Test
    public void editFilterPassesOnlyChangedEntriesAndOtherKindsNegate() {
        EditableEntry.Original original = new EditableEntry.Original("Home", "Main st. 1");
        ActionDispatcherB changed = new ActionDispatcherB(2);
        // An entry equal to its original in both name and address fails the filter; changing
        // either one passes.
        assertFalse(changed.test(new EditableEntry(original, "Home", "Main st. 1")));
        assertTrue(changed.test(new EditableEntry(original, "Work", "Main st. 1")));
        assertTrue(changed.test(new EditableEntry(original, "Home", "Main st. 2")));
        assertFalse(new ActionDispatcherB(5).test(true));
    }

    @Test
    public void choicesMapToTheirEvents() {
        // The restriction choice's name becomes the payload of a CHOOSE_RESTRICTION exit option
        // event.
        ExitOptionEvent restriction = (ExitOptionEvent) new ActionDispatcherB(8).apply(new RestrictionChoice("night"));
        assertSame(ExitOptionType.CHOOSE_RESTRICTION, restriction.action);
        assertEquals("night", restriction.payload);

        ActionDispatcherB signUp = new ActionDispatcherB(13);
        // With a profile choice the event is PROFILE_SELECTED carrying the profile's name; with
        // null it is PUBLIC_SIGN_UP.
        SignUpEvent selected = (SignUpEvent) signUp.apply(new Ta.d_2("x", new ProfileChoice("fleet")));
        assertSame(SignUpAction.PROFILE_SELECTED, selected.action);
        assertEquals("fleet", selected.payload);
        assertSame(SignUpAction.PUBLIC_SIGN_UP, ((SignUpEvent) signUp.apply(new Ta.d_2("x", null))).action);

        // Kind 99 is expected to give the emergency phone input completed event from a null input.
        assertSame(InputAction.EMERGENCY_PHONE_INPUT_COMPLETED, ((events.InputEvent) new ActionDispatcherB(99).apply(null)).action);
    }
}
