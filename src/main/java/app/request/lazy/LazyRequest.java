/*
 * Creates the Single for a request by wrapping, in d_2, a SwitchSupplier that holds this factory
 * and the RequestArgs. Kind 0 uses supplier tag 10 and returns that single as is. Any other kind
 * uses tag 11 and maps the result through a SwitchDispatcher built around
 * RequestFactory.DEFAULT_HANDLER. The name is fixed at construction, and getName returns it for
 * every kind.
 */
package app.request.lazy;

import app.dispatch2.SwitchSupplier;

import app.request.RequestArgs;
import app.request.RequestFactory;
import app.request.ResponseHandler;

import app.sync.SwitchDispatcher;

import bj.t_2;

import java.util.Objects;

import pj.d_2;
import pj.i_2;

import util.ObservableValue;

public final class LazyRequest implements RequestFactory {

    public final String name;
    public final Object extra;
    public final Object source;
    public final int kind;

    /**
     * source and extra are kept for the suppliers created in create, which receive this factory.
     */
    public LazyRequest(int kind, Object source, Object extra, String name) {
        this.kind = kind;
        this.source = source;
        this.name = name;
        this.extra = extra;
    }

    @Override
    public final t_2 create(RequestArgs request) {
        switch (this.kind) {
            case 0:
                return ObservableValue.wrapSingle(
                    new d_2(
                        new SwitchSupplier(
                            10,
                            this,
                            request
                        ),
                        0
                    )
                );
            default:
                t_2 single = ObservableValue.wrapSingle(
                    new d_2(
                        new SwitchSupplier(
                            11,
                            this,
                            request
                        ),
                        0
                    ));
                ResponseHandler handler = RequestFactory.DEFAULT_HANDLER;
                // Fails with NullPointerException if the default handler is null, before the
                // single is mapped.
                Objects.requireNonNull(handler);
                SwitchDispatcher dispatcher = new SwitchDispatcher(
                        handler,
                        4
                    );
                single.getClass();
                return ObservableValue.wrapSingle(
                    new i_2(
                        single,
                        dispatcher,
                        1
                    ));
        }
    }

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:
                return this.name;
            default:
                return this.name;
        }
    }
}
