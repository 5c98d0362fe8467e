package presentation;

import android.os.Bundle;
import android.view.ViewGroup;

import app.driver.ui3.ScreenCreationParams;
import base.BaseActivity;

/**
 * A screen about one order: its content layout with a panel laid over it, in the colours its
 * subclass picks.
 */
public abstract class OrderScreenActivity extends BaseActivity {
    public ScreenCreationParams screenParams;

    public abstract ScreenCreationParams createScreenParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenCreationParams params = createScreenParams();
        this.screenParams = params;
        setContentView(params.contentLayout);
        getLayoutInflater().inflate(params.panelLayout, (ViewGroup) findViewById(android.R.id.content), true);
        getWindow().getDecorView().setBackgroundColor(params.backgroundColor);
        getWindow().setStatusBarColor(params.statusBarColor);
    }
}
