package com.lanviren.taxi.android.presentation.appearance;

import com.lanviren.taxi.android.presentation.view.ListPageActivity;

/**
 * The app appearance (theme) settings screen: a list page of the theme modes.
 */
public class AppearanceActivity extends ListPageActivity {
}
