package app.screens;

/** A presenter callback by kind: 9 shows the error the presenter's session stream ended with. */
public final class PresenterCallback implements ej.f_2 {
    public final ScreenPresenter presenter;
    public final int kind;

    public PresenterCallback(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        presenter.showError((Throwable) error);
    }
}
