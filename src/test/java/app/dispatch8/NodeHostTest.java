package app.dispatch8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.driver.actions.ActionConsumer;
import app.driver.core.DriverSessionPresenter;
import app.model.VehicleInfo;
import app.model2.License;
import app.model2.ProfileHolder;
import app.onboarding.OnboardingController;
import app.onboarding.OnboardingStep;
import app.presenter.VehicleInfoPresenter;
import app.signin.flow.InitializeAppStep;
import app.tasks.TaskSupplier;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import payments.AccountRequest;
import session.ConnectionState;

/** The app's node host: each screen opened for a node meets it, shows it and closes with it. */
@RunWith(RobolectricTestRunner.class)
public class NodeHostTest {

    private static OnboardingController flow(String serverUrl) {
        return (OnboardingController) Launch.fromLauncher(serverUrl).launcherSession.activeNode().get();
    }

    @Test
    public void theSignInScreenMeetsItsNodeShowsItsLaterStatesAndLeavesOnceItsStepIsDone() throws Exception {
        OnboardingController flow = flow("ws://localhost:1/none");
        InitializeAppStep step = (InitializeAppStep) flow.stepChain.current;
        SignInStatusActivity screen = Robolectric.buildActivity(SignInStatusActivity.class, Launch.signInScreen()).setup().get();
        assertSame(step.launchController, screen.node);
        assertNotNull(screen.node.host.view);
        // A later state goes to the open screen's node and is shown there, with the retry; no other screen opens.
        step.navigateToState(ConnectionState.NoConnection);
        assertEquals("NoConnection", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.sign_in_primary).getVisibility());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The step done, its screen leaves (InitializeAppStep.onFinish refreshes its node): the step's task ends with the node.
        step.complete();
        assertTrue(screen.isFinishing());
        assertNull(step.launchController);
    }

    @Test
    public void theVehicleScreenIsFilledByItsPresenterItsInputReachesItAndItClosesWithIt() throws Exception {
        OnboardingController flow = flow("ws://localhost:1/none");
        Launch.signInScreen();
        DriverSessionPresenter session = flow.getSessionPresenter();
        session.vehicleSettings = new License();
        session.vehicleSettings.vehicleInfo = new VehicleInfo();
        session.vehicleSettings.vehicleInfo.model = "Prius";
        session.tariffRequest = new AccountRequest();
        session.lastSessionMessage = new ProfileHolder(new ArrayList());
        // The vehicle step's opening: the presenter is built and created, kept under a request code, and its screen started with it.
        OnboardingStep step = new OnboardingStep(flow, 4);
        TestObserver<Object> task = flow.runner.createTask(flow, new TaskSupplier(step, 13), new ActionConsumer(step, 20)).test();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DriverVehicleInfoActivity> controller = Robolectric.buildActivity(DriverVehicleInfoActivity.class, opened).setup();
        DriverVehicleInfoActivity screen = controller.get();
        VehicleInfoPresenter presenter = (VehicleInfoPresenter) screen.node;
        assertSame(screen, presenter.view());
        TextView model = screen.findViewById(R.id.vehicle_model_field);
        assertEquals("Prius", model.getText().toString());
        model.setText("Corolla");
        assertEquals("Corolla", presenter.mVehicleInfo.model);
        // A tap on help reaches the presenter, which opens the get-in-touch screen.
        screen.findViewById(R.id.vehicle_registration_view).performClick();
        assertEquals(GetInTouchActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Turned, the screen is made again and meets the same presenter, which fills it again.
        controller.recreate();
        screen = controller.get();
        assertSame(presenter, screen.node);
        assertEquals(presenter.mVehicleInfo.model, ((TextView) screen.findViewById(R.id.vehicle_model_field)).getText().toString());
        task.assertEmpty();
        presenter.close(true);
        assertTrue(screen.isFinishing());
        task.assertValue(presenter);
        controller.pause().stop().destroy();
        assertNull(presenter.controller);
    }
}
