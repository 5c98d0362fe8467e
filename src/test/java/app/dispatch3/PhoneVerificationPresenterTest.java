/*
 * Drives PhoneVerificationPresenter through code edits and confirmations. Each edit is answered
 * with an ALLOW_CONFIRM command whose flag depends on the code's length, and a confirm either
 * verifies or shows the wrong-code message. Each command is recorded as its action and payload
 * joined by "=" for compact comparison.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.AppContext;
import app.events.VerificationEvent;
import common.BaseEvent;
import events.VerificationEventType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PhoneVerificationPresenterTest {
    @Test
    public void aCodeOfTheRightLengthMayBeConfirmedAndOnlyTheSentOneVerifies() {
        PhoneVerificationPresenter presenter = new PhoneVerificationPresenter(new AppContext(null, null));
        List<String> shown = new ArrayList<>();
        presenter.commands.subscribe(command -> shown.add(((BaseEvent) command).action + "=" + ((BaseEvent) command).payload));
        // The presenter generates its own code; the test reads it so that it can send both a right
        // and a wrong one.
        String code = presenter.verificationCode;

        // Dropping the first character makes the input one short, so confirm is disallowed.
        presenter.handleEvent(new VerificationEvent(VerificationEventType.CODE_CHANGED, code.substring(1)));
        // Prefixing "0" restores the length, and confirm is allowed even though the digits may be
        // wrong.
        presenter.handleEvent(new VerificationEvent(VerificationEventType.CODE_CHANGED, "0" + code.substring(1)));
        // The wrong code is chosen so it can never equal the real one: "1111" when the real code
        // is "0000", otherwise "0000".
        presenter.handleEvent(new VerificationEvent(VerificationEventType.CONFIRM, code.equals("0000") ? "1111" : "0000"));
        assertEquals(List.of("ALLOW_CONFIRM=false", "ALLOW_CONFIRM=true", "SHOW_WRONG_VERIFICATION_CODE=null"), shown);
        assertFalse(presenter.verified);

        // Only the exact generated code sets both verified and success.
        presenter.handleEvent(new VerificationEvent(VerificationEventType.CONFIRM, code));
        assertTrue(presenter.verified);
        assertTrue(presenter.success);
    }
}
