/*
 * Binds the profile deletion screen: onCreate passes its layout to Checks.setScreenContent, and
 * four LazyHolder fields each wrap a lambda that builds a binding from this activity and a view id
 * in that layout.
 */
package com.lanviren.taxi.android.presentation.profiledeletion;

import android.os.Bundle;
import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import content.Checks;
import lazies.Lazies;
import lazy.LazyHolder;
import profile.ProfileDeletionView;
import ui.binding.ButtonView;
import ui.binding.CodeEditBinding;
import views.ComponentView;

/**
 * The screen where the driver confirms the deletion of the profile with a code.
 */
public class ProfileDeletionActivity extends BaseScreenActivity implements ProfileDeletionView {
    /**
     * Confirm and cancel are both ButtonView, told apart only by their view ids.
     */
    public final LazyHolder primaryButton = Lazies.create(() -> new ButtonView(this, R.id.profile_deletion_confirm));
    public final LazyHolder codeEditBinding = Lazies.create(() -> new CodeEditBinding(this, R.id.profile_deletion_code));
    public final LazyHolder secondaryButton = Lazies.create(() -> new ButtonView(this, R.id.profile_deletion_cancel));
    public final LazyHolder componentView = Lazies.create(() -> new ComponentView(this, R.id.profile_deletion_component));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Checks.setScreenContent(this, R.layout.profile_deletion_screen);
    }
}
