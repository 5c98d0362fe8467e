/*
 * Checks when dialog listeners report to the host. A show listener built with false reports
 * visible=true at once, and one built with true posts that report on the main looper with the
 * host's 300 ms delay. A dismiss listener reports result=null immediately and posts visible=false
 * with the same delay. After the second show and the dismiss, only result=null has arrived. Idling
 * the looper for 300 ms then delivers the two delayed reports in the order they were posted:
 * visible=true, then visible=false.
 */
package app.driver.dialog;

import static org.junit.Assert.assertEquals;


import app.dialogspec.DialogSpec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialogVisibilityTest {
    @Test
    public void showAndDismissReportVisibilityAfterTheDelayAndResultAtOnce() {
        BrowserHost host = new BrowserHost(300);
        DialogSpec spec = new DialogSpec("confirm");
        List<String> heard = new ArrayList<>();
        host.visibilityListener = (dialog, visible) -> heard.add("visible=" + visible);
        host.resultCallback = (dialog, result) -> heard.add("result=" + result);

        new DialogShowListener(false, host, spec).onShow(null);
        assertEquals(List.of("visible=true"), heard);

        new DialogShowListener(true, host, spec).onShow(null);
        new DialogDismissListener(host, spec).onDismiss(null);
        assertEquals(List.of("visible=true", "result=null"), heard);

        // Advancing the main looper by exactly the host delay is what releases both posted
        // visibility reports.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(List.of("visible=true", "result=null", "visible=true", "visible=false"), heard);
    }
}
