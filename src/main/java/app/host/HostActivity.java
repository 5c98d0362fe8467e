package app.host;

import android.app.Activity;

import app.hostui.HostViewModel;

/**
 * The activity that hosts the app's connection; its view model is made on first use.
 */
public class HostActivity extends Activity {
    public final kotlin.Lazy<HostViewModel> viewModel = kotlin.LazyKt.lazy(HostViewModel::new);
}
