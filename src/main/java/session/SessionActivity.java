package session;

import base.BaseScreenActivity;

/**
 * A screen of the driver's session: its content is its content view.
 */
public abstract class SessionActivity extends BaseScreenActivity implements DriverSession {
    public Object getContent() {
        return findViewById(android.R.id.content);
    }

    @Override
    public Object content() {
        return getContent();
    }
}
