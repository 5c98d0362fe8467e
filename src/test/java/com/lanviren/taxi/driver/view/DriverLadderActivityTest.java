package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dispatch.MultiAdapter;
import app.driver.actions.LadderView;
import com.lanviren.taxi.driver.R;

@RunWith(RobolectricTestRunner.class)
public class DriverLadderActivityTest {

    @Test
    public void ladderBindsTheScreensListWithItsRowsAndCentring() {
        DriverLadderActivity activity = Robolectric.buildActivity(DriverLadderActivity.class).setup().get();
        LadderView ladder = (LadderView) activity.ladderState.getValue();
        assertSame(activity.findViewById(R.id.ladderView), ladder.recyclerView);
        assertEquals(R.layout.layout_ladder_root, ladder.getHolderFactory().layoutRes);
        assertTrue(ladder.getItemAdapter() instanceof MultiAdapter);
        assertTrue(ladder.getScrollEnabled());
    }

    @Test
    public void theLevelsAboutButtonOpensTheGuide() throws Exception {
        try (sessionserver.SessionServer server = new sessionserver.SessionServer(0)) {
            app.onboarding.OnboardingController flow = com.lanviren.taxi.driver.Launch.signedIn(server.url(), "+15550101", "1234");
            app.screen.factory.ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            factory.open(flow, new app.screen.factory.MainScreenSupplier(factory, 19),
                    code -> factory.router.open(DriverLadderActivity.class, (Integer) code, navigation.Transition.TO_BOTTOM)).test();
            DriverLadderActivity ladder = Robolectric.buildActivity(DriverLadderActivity.class,
                    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            ladder.findViewById(R.id.screen_confirm).performClick();
            android.content.Intent guide = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(DriverGuideActivity.class.getName(), guide.getComponent().getClassName());
            android.app.Activity shown = Robolectric.buildActivity(DriverGuideActivity.class, guide).setup().get();
            assertTrue(org.robolectric.shadows.ShadowView.innerText(shown.getWindow().getDecorView()).contains("guideFirstTitle"));
        }
    }
}
