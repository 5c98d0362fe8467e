package app.presenter;

/**
 * The click on a row of the order's list: the row's position becomes the order's shown page.
 */
public final class RowClickAction implements Runnable {
    public final TaximeterContext presenter;
    public final int position;

    public RowClickAction(TaximeterContext presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void run() {
        presenter.setPageIndex(position);
    }
}
