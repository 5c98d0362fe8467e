package app.screen.factory;

import app.dispatch8.BaseNode;
import app.dispatch8.NodeHost;
import app.dispatch8.Presenter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens a screen for a presenter, as its factory does (through the app's node host), and gives the
 * screen's answer: an Optional of the result the opened node holds once it has closed, empty when
 * it gave none.
 */
public final class ResultNavigator {
    public final ScreenFactory factory;

    public ResultNavigator(ScreenFactory factory) {
        this.factory = factory;
    }

    public bj.t_2 open(Presenter presenter, Supplier screen, Consumer activity) {
        Single<Object> answer = NodeHost.app().open(screen, activity).map(node -> Optional.ofNullable(node.result));
        return new bj.t_2() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                answer.subscribe(observer);
            }
        };
    }

    /** Opens the screen like open, and gives the opened node itself once it has closed. */
    public streams.SingleResult start(Object presenter, Supplier screen, Consumer activity) {
        Single<BaseNode> node = NodeHost.app().open(screen, activity);
        return new streams.SingleResult() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                node.subscribe(observer);
            }
        };
    }

    /** Opens the screen like open, and gives the opened node itself once it has closed. */
    public bj.h_2 runSingle(Object presenter, Supplier screen, Consumer activity) {
        Maybe<BaseNode> node = NodeHost.app().open(screen, activity).toMaybe();
        return new bj.h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                node.subscribe(observer);
            }
        };
    }

    /** Opens the screen like open, and gives the screen's result itself: none when it gave none. */
    public bj.h_2 run(Presenter presenter, Supplier screen, Consumer activity) {
        Maybe<Object> result = NodeHost.app().open(screen, activity)
                .flatMapMaybe(node -> node.result == null ? Maybe.empty() : Maybe.just(node.result));
        return new bj.h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                result.subscribe(observer);
            }
        };
    }
}
