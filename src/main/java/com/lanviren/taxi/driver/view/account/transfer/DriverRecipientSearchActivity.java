/*
 * Hosts the recipient search screen and implements DriverPanelBase, setting
 * driver_recipient_search through Checks.setScreenContent in onCreate. Six public final kotlin
 * Lazy fields come from util.Lazies.of. Each wraps a lambda that builds one binding: a text, a
 * chip, an image, a button, a contacts label, and a ladder over the list.
 */
package com.lanviren.taxi.driver.view.account.transfer;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.driver.actions.LadderView;
import app.driver.mapping.DriverPanelBase;

import base.BaseScreenActivity;

import com.lanviren.taxi.driver.R;

import kotlin.Lazy;

import ui.binding.ButtonView;
import ui.binding.ChipBinding;
import ui.binding.ImageView2;
import ui.binding.TextBinding;

import util.Lazies;

/**
 * The screen a transfer's recipient is searched on. Each view its panel binds is looked up on
 * first read.
 */
public final class DriverRecipientSearchActivity extends BaseScreenActivity implements DriverPanelBase {
    public final Lazy textBinding = Lazies.of(() -> new TextBinding(this, R.id.recipient_search_text));
    public final Lazy chipBinding = Lazies.of(() -> new ChipBinding(this, R.id.recipient_search_chip));
    public final Lazy imageView = Lazies.of(() -> new ImageView2(this, R.id.recipient_search_image));
    public final Lazy buttonView = Lazies.of(() -> new ButtonView(this, R.id.recipient_search_button));
    public final Lazy contactsLabel = Lazies.of(() -> new TextBinding(this, R.id.recipient_search_contacts_label));
    /**
     * LadderView receives the RecyclerView found by id rather than the activity, so this lambda
     * needs the layout set in onCreate. The cast throws ClassCastException if that id names
     * another type of view.
     */
    public final Lazy ladderView = Lazies.of(() -> new LadderView((RecyclerView) findViewById(R.id.recipient_search_list)));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content.Checks.setScreenContent(this, R.layout.driver_recipient_search);
    }
}
