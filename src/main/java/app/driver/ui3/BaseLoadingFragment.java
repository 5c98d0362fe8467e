package app.driver.ui3;

import base.BaseScreenActivity;

/**
 * A screen whose content its presenter loads and renders.
 */
public abstract class BaseLoadingFragment extends BaseScreenActivity {
}
