package app.screen.factory;

import app.dispatch8.BaseNode;
import app.dispatch8.Presenter;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens a screen for a presenter through the factory (as a node, or as an activity when no node
 * host is attached) and gives the screen's answer: an Optional of the result the opened node
 * holds once it has closed, empty when it gave none or when an activity was started instead.
 */
public final class ResultNavigator {
    public final ScreenFactory factory;

    public ResultNavigator(ScreenFactory factory) {
        this.factory = factory;
    }

    public bj.t_2 open(Presenter presenter, Supplier screen, Consumer activity) {
        AtomicReference<BaseNode> opened = new AtomicReference<>();
        Supplier recording = () -> {
            BaseNode node = (BaseNode) screen.get();
            opened.set(node);
            return node;
        };
        Single<Object> answer = factory.open(presenter, recording, activity)
                .toSingle(() -> Optional.ofNullable(opened.get() != null ? opened.get().result : null));
        return new bj.t_2() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                answer.subscribe(observer);
            }
        };
    }

    /**
     * Opens the screen like open, and gives the opened node itself once it has closed (it fails
     * when an activity was started instead).
     */
    public streams.SingleResult start(Object presenter, Supplier screen, Consumer activity) {
        AtomicReference<BaseNode> opened = new AtomicReference<>();
        Supplier recording = () -> {
            BaseNode node = (BaseNode) screen.get();
            opened.set(node);
            return node;
        };
        Single<Object> node = factory.open(presenter, recording, activity).toSingle(opened::get);
        return new streams.SingleResult() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                node.subscribe(observer);
            }
        };
    }

    /**
     * Opens the screen like open, and gives the opened node itself once it has closed: none when
     * an activity was started instead.
     */
    public bj.h_2 runSingle(Object presenter, Supplier screen, Consumer activity) {
        AtomicReference<BaseNode> opened = new AtomicReference<>();
        Supplier recording = () -> {
            BaseNode node = (BaseNode) screen.get();
            opened.set(node);
            return node;
        };
        io.reactivex.rxjava3.core.Maybe<Object> node = factory.open(presenter, recording, activity)
                .andThen(io.reactivex.rxjava3.core.Maybe.defer(() -> io.reactivex.rxjava3.core.Maybe.fromOptional(Optional.ofNullable((Object) opened.get()))));
        return new bj.h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                node.subscribe(observer);
            }
        };
    }

    /** Opens the screen like open, and gives the screen's result itself: none when it gave none. */
    public bj.h_2 run(Presenter presenter, Supplier screen, Consumer activity) {
        io.reactivex.rxjava3.core.Maybe<Object> result = open(presenter, screen, activity)
                .flatMapMaybe(answer -> io.reactivex.rxjava3.core.Maybe.fromOptional((Optional<Object>) answer));
        return new bj.h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                result.subscribe(observer);
            }
        };
    }
}
