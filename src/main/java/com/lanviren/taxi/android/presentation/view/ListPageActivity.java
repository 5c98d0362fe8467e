package com.lanviren.taxi.android.presentation.view;

import android.view.View;

import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import listpage.ListPageScreen;

/**
 * A screen showing one page of a list: its header, content and footer, found once its content is set.
 */
public class ListPageActivity extends BaseScreenActivity implements ListPageScreen {
    public View header;
    public View content;
    public View footer;
    public final listpage.ListModel listModel = new listpage.ListModel();

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        header = findViewById(R.id.list_page_header);
        content = findViewById(R.id.list_page_content);
        footer = findViewById(R.id.list_page_footer);
    }
}
