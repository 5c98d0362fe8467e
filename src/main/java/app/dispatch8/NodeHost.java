package app.dispatch8;

import android.app.Activity;
import app.core.AppContext;
import base.BaseActivity;
import io.reactivex.rxjava3.core.Single;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import screens.ScreenNavigator;

/**
 * Where nodes are shown: the context they are built in and the view their screens go into (null
 * until the host's view exists). Each node opened is created and kept under a new request code,
 * which its activity is started with; once created, that activity is handed the node: the node's
 * view is built and bound to it and the node follows its lifecycle. A closed node finishes its
 * activity; an activity that finishes first closes its node without success.
 */
public class NodeHost {
    public final AppContext context;
    public android.view.View view;
    /** The nodes opened and not closed yet, by the request code their activity was started with. */
    public final Map<Integer, BaseNode> nodes = new HashMap<>();
    private int requestCodes;

    public NodeHost(AppContext context) {
        this.context = context;
    }

    /** The application's node host (the one its nd.SessionApp holds). */
    public static NodeHost app() {
        return nd.SessionApp.of(com.lanviren.taxi.driver.DriverApp.fromContext(support.AppContextHolder.context)).host;
    }

    /**
     * Builds the node and creates it (onCreate, onCreateViewModel), keeps it under a new request
     * code and has the opener start its activity with that code; gives the node once it has closed.
     */
    public Single<BaseNode> open(Supplier<?> supplier, Consumer opener) {
        return Single.defer(() -> {
            BaseNode node = (BaseNode) supplier.get();
            if (node instanceof Presenter) {
                ((Presenter) node).onCreate();
            } else if (node instanceof BaseController) {
                ((BaseController) node).onCreateViewModel();
            }
            int code = ++requestCodes;
            nodes.put(code, node);
            node.closed.subscribe(() -> nodes.remove(code));
            opener.accept(code);
            return node.closed.toSingleDefault(node);
        });
    }

    /**
     * Hands the created activity the node kept under the request code of its intent (none: it shows
     * no node; one that has closed since: the activity finishes): the node's view is built and its
     * state bound to the activity, then the node is attached and started (the activity has started
     * by now).
     */
    public void attach(BaseActivity activity) {
        int code = activity.getIntent().getIntExtra(ScreenNavigator.EXTRA_REQUEST_CODE, 0);
        BaseNode node = nodes.get(code);
        if (node == null && code > 0) {
            // Its node closed before the screen came up: the screen leaves at once.
            activity.finish();
        }
        if (node == null || node.host != null) {
            return;
        }
        view = activity.findViewById(android.R.id.content);
        node.host = this;
        activity.node = node;
        if (node instanceof Presenter) {
            Presenter presenter = (Presenter) node;
            Dispatcher controller = presenter.createView(context.config.get());
            if (controller instanceof app.base.BaseController) {
                ((app.base.BaseController) controller).attach(presenter);
                bind(((app.base.BaseController) controller).state(), activity);
            }
            if (presenter instanceof app.presenter.BasePresenter) {
                // A screen's presenter is attached with the arguments it is shown with (the permission screen's first of all).
                ((app.presenter.BasePresenter) presenter).onAttach(new permissions.PermissionArgs());
            } else {
                presenter.onAttach();
            }
        } else if (node instanceof BaseController) {
            bind(((BaseController) node).createViewState(context.config.get()), activity);
            ((BaseController) node).attach();
        } else if (node instanceof driver.offer.OfferFragment) {
            ((driver.offer.OfferFragment) node).createController(null).attach((driver.offer.OfferFragment) node, activity);
        }
        activity.getDisposables().add(node.closed.subscribe(activity::finish));
        start(activity);
    }

    /** The activity's state binds each of its fields to the view (null unbinds them). */
    public static void bind(Object screenState, Object view) {
        if (screenState instanceof screen.BaseState) {
            ((screen.BaseState) screenState).bindView(view);
        } else if (screenState instanceof binding.ScreenBinding) {
            ((binding.ScreenBinding) screenState).attachView(view);
        } else {
            state.StateView.bindFields(screenState, view);
        }
    }

    public void start(BaseActivity activity) {
        if (activity.node instanceof Presenter) {
            ((Presenter) activity.node).onStart();
        } else if (activity.node instanceof BaseController) {
            ((BaseController) activity.node).onStart();
        } else if (activity.node instanceof driver.offer.OfferBaseFragment) {
            ((driver.offer.OfferBaseFragment) activity.node).onStart();
        }
    }

    public void stop(BaseActivity activity) {
        if (activity.node instanceof Presenter) {
            ((Presenter) activity.node).onStop();
        }
    }

    /**
     * An activity destroyed lets go of its node: the node's view is unbound and detached, and when
     * the activity is finishing a node still open closes without success (its opener goes on).
     */
    public void destroy(BaseActivity activity) {
        BaseNode node = activity.node;
        if (node == null) {
            return;
        }
        activity.node = null;
        if (node instanceof Presenter) {
            Presenter presenter = (Presenter) node;
            if (presenter.controller != null) {
                bind(presenter.controller.state(), null);
                presenter.controller.detach();
            }
            presenter.onDetach();
        } else if (node instanceof BaseController) {
            if (activity.isFinishing()) {
                ((BaseController) node).onDestroy();
            }
            ((BaseController) node).detach();
        } else if (node instanceof driver.offer.OfferBaseFragment) {
            ((driver.offer.OfferBaseFragment) node).onDetach();
        }
        node.host = null;
        if (activity.isFinishing() && !node.closed.hasComplete()) {
            node.close(false);
        }
    }
}
