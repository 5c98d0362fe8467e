package screens;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import core.DetailsView;
import core.Payload;

/**
 * Presenter of a details screen. Work for the view waits until a view is attached.
 */
public final class DetailsPresenter {
    public Payload payload;
    public DetailsView view;
    public final List<Consumer<? super DetailsView>> pending = new ArrayList<>();

    public void bind(Payload payload) {
        this.payload = payload;
    }

    /**
     * Runs action with the view now, or once attach hands one over.
     */
    public void withView(Consumer<? super DetailsView> action) {
        if (view != null) {
            action.accept(view);
        } else {
            pending.add(action);
        }
    }

    public void attach(DetailsView view) {
        this.view = view;
        List<Consumer<? super DetailsView>> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Consumer<? super DetailsView> action : waiting) {
            action.accept(view);
        }
    }
}
