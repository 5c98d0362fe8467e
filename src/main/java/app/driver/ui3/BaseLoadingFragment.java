package app.driver.ui3;

import base.BaseScreenActivity;

/**
 * A screen whose content its presenter loads and renders.
 */
public abstract class BaseLoadingFragment extends BaseScreenActivity implements app.loading.LoadingView {
    /** Shows the state: the content is hidden while it loads. */
    public void render(app.child.ChildState state) {
        findViewById(android.R.id.content).setVisibility(state != null && state.loading ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
    }
}
