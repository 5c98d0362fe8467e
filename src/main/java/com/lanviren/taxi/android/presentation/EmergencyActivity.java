package com.lanviren.taxi.android.presentation;

import android.os.Bundle;
import com.lanviren.taxi.driver.R;
import content.Checks;
import emergency.EmergencyView;
import lazies.Lazies;
import lazy.LazyHolder;
import session.SessionActivity;
import views.ComponentView;

/**
 * The emergency screen; it is itself the screen of the driver's session that its presenter reads.
 */
public class EmergencyActivity extends SessionActivity implements EmergencyView {
    public final LazyHolder componentView = Lazies.create(() -> new ComponentView(this, R.id.emergency_component));
    public final LazyHolder driverSession = Lazies.create(() -> this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Checks.setScreenContent(this, R.layout.emergency_screen);
    }
}
