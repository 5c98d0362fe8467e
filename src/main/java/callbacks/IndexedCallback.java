package callbacks;

import app.driver.dialog.DialogHostView;

/**
 * A deferred call on target, chosen by kind. kind 11: the dialog host hides its dialog; kind 26: the
 * holder checks its deadline again. As the observer a view reports its values to, kind 10: the listening
 * presenter keeps the value and emits it to its events.
 */
public final class IndexedCallback implements Runnable, java.util.function.Consumer {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                ((DialogHostView) target).hideDialog();
                break;
            case 26:
                ((widget.BaseHolder) target).checkDeadline();
                break;
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 10:
                app.input.ListeningPresenter presenter = (app.input.ListeningPresenter) target;
                // Stored first, then emitted. Null is emitted as Optional.empty().
                presenter.forward(value);
                presenter.disposables.onNext(java.util.Optional.ofNullable(value));
                break;
        }
    }
}
