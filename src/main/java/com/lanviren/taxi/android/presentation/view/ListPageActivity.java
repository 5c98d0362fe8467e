package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.view.View;

import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import content.Checks;
import listpage.ListPageScreen;
import listpage.ListRows;
import ui.binding.TextBinding;

/**
 * A screen showing one page of a list: its header (the title), its content (the rows) and footer,
 * found once its content is set.
 */
public class ListPageActivity extends BaseScreenActivity implements ListPageScreen {
    public TextBinding header;
    public ListRows content;
    public View footer;
    public final listpage.ListModel listModel = new listpage.ListModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Checks.setScreenContent(this, R.layout.list_page);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        header = new TextBinding(this, R.id.list_page_header);
        content = new ListRows(this);
        footer = findViewById(R.id.list_page_footer);
    }
}
