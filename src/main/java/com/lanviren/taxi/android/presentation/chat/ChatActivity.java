package com.lanviren.taxi.android.presentation.chat;

import android.os.Bundle;

import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import content.Checks;
import message.compose.ComposeScreen;

/**
 * The chat screen with the other side of an order: its title, back button, messages, the
 * message field with its send button, and a snackbar.
 */
public class ChatActivity extends BaseScreenActivity implements ComposeScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Checks.setScreenContent(this, R.layout.chat_screen);
    }
}
