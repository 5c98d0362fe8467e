package com.lanviren.taxi.android.presentation.view;

import base.BaseScreenActivity;

/**
 * A screen showing one page of a list.
 */
public class ListPageActivity extends BaseScreenActivity {
}
