package com.lanviren.taxi.android.presentation.chat;

import base.BaseScreenActivity;

/**
 * The chat screen with the other side of an order.
 */
public class ChatActivity extends BaseScreenActivity {
}
