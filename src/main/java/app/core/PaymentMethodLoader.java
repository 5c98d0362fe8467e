/*
 * Loads and caches payment methods for account updates, with kind choosing one stage of the
 * pipeline. Kind 1 runs kind 0 on every update in a collection. Kind 0 turns one AccountUpdate's
 * item batches into a map, then stores the outcome through kind 2, which writes a
 * CachedPaymentMethod into the repository cache and emits it. Kind 3, or any other value, expands
 * one ItemBatch into an observable of its items. The controller's repository and its cache are
 * state every stage shares.
 */
package app.core;

import payments.ChatId;

import app.actions.SwitchFunction;
import app.analytics.TaggedCallback;
import app.input.MultiDispatcher;
import app.input.TaskDispatcher;
import app.model2.AccountUpdate;
import app.model2.ItemBatch;
import app.sync.SwitchDispatcher;
import app.tasks.PaymentMethodRepository;

import com.google.android.gms.internal.measurement.O1_2;

import controllers.PaymentMethodsController;

import ej.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import methods.CachedPaymentMethod;

import reactive.D_2;
import reactive.O_2;

import store.CacheTask;
import store.MethodCache;

import transform.SwitchTransformer;

import util.ObservableValue;

public final class PaymentMethodLoader implements h_2 {

    public final int kind;
    public final PaymentMethodsController owner;

    public PaymentMethodLoader(PaymentMethodsController controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    @Override
    public final Object apply(Object obj) {
        
        
        switch (this.kind) {
            case 0: {
                final AccountUpdate deleteRequest = (AccountUpdate) obj;
                PaymentMethodsController controller = this.owner;
                PaymentMethodRepository repository = (PaymentMethodRepository) controller.repository;
                ChatId accountId = deleteRequest.accountId;
                // The entry already cached for the account is read now and combined with the newly
                // loaded result through s at the end.
                bj.h_2 m = bj.h_2.m((CachedPaymentMethod) repository.cache.entries.get(accountId));
                ArrayList list = deleteRequest.items;
                bj.t_2 loaded;
                // Null or empty items skip the whole grouping pipeline and continue with an empty
                // map, so the callback and cache steps below still run.
                if (list != null && !list.isEmpty()) {
                    bj.m_2 m2 = bj.m_2.o(list)
                                        .l(new PaymentMethodLoader(controller, 3));
                    SwitchFunction mapper = new SwitchFunction(15);
                    m2.getClass();
                    int bufferSize = bj.f_2.a;
                    gj.e_2.a(bufferSize, "bufferSize");
                    bj.m_2 grouped = ObservableValue.wrapObservable(new O_2(m2, mapper, bufferSize, 0));
                    MultiDispatcher dispatcher = new MultiDispatcher(16);
                    grouped.getClass();
                    bj.m_2 filtered = ObservableValue.wrapObservable(new D_2(grouped, dispatcher, 2));
                    TaskDispatcher taskDispatcher = new TaskDispatcher(13);
                    SwitchFunction keyMapper = new SwitchFunction(13);
                    filtered.getClass();
                    // The filtered stream is collected into one single value by O1_2 with
                    // SwitchFunction(13) and TaskDispatcher(13).
                    O1_2 collector = new O1_2(9, keyMapper, taskDispatcher);
                    loaded = ObservableValue.wrapSingle(new oj.d_2(filtered, collector));
                } else {
                    loaded = bj.t_2.f(Collections.EMPTY_MAP);
                }

                // The loaded map, or the empty one, is handed to TaggedCallback(28) with the
                // controller and the update, then mapped by SwitchDispatcher(7) holding the
                // update.
                TaggedCallback callback = new TaggedCallback(28, controller, deleteRequest);
                loaded.getClass();
                bj.t_2 saved = ObservableValue.wrapSingle(new pj.i_2(loaded, callback, 0));

                SwitchDispatcher switchDispatcher = new SwitchDispatcher(deleteRequest, 7);
                saved.getClass();
                bj.t_2 t_2Mapped = ObservableValue.wrapSingle(new pj.i_2(saved, switchDispatcher, 1));

                // The last step writes the produced CachedPaymentMethod to the cache through the
                // kind-2 stage.
                final PaymentMethodLoader preLoader = new PaymentMethodLoader(controller, 2);
                t_2Mapped.getClass();

                return m.s(ObservableValue.wrapSingle(new pj.i_2(t_2Mapped, preLoader, 0))).p();
            }
            case 1: {
                Collection collection = (Collection) obj;
                // Runs the kind-0 stage for each update in the collection.
                return bj.m_2.o(collection).l(new PaymentMethodLoader(this.owner, 0)).A().p();
            }
            case 2: {
                CachedPaymentMethod cachedPm = (CachedPaymentMethod) obj;
                bj.t_2 single = bj.t_2.f(cachedPm);
                MethodCache cache = ((PaymentMethodRepository) this.owner.repository).cache;
                cache.getClass();
                // The cache write runs as a completable passed to kj.a_2 with gj.e_2.g, and
                // SwitchTransformer(14) attaches it to the single that emits the same method.
                CacheTask task = new CacheTask(2, cache, cachedPm);
                bj.a_2 completable = ObservableValue.wrapCompletable(new kj.f_2(task, 2));
                e5.D_2 condition = gj.e_2.g;
                completable.getClass();
                bj.a_2 safeCompletable = ObservableValue.wrapCompletable(new kj.a_2(3, completable, condition));
                single.getClass();
                Objects.requireNonNull(safeCompletable);
                SwitchTransformer transformer = new SwitchTransformer(safeCompletable, 14);
                return ObservableValue.wrapSingle(new pj.i_2(single, transformer, 0));
            }
            default: {
                ItemBatch paymentMethodData = (ItemBatch) obj;
                ArrayList list = paymentMethodData.items;
                // A batch with null items yields the empty observable oj.y_2.a instead of failing.
                if (list == null) {
                    return ObservableValue.wrapObservable(oj.y_2.a);
                }
                bj.m_2 m2 = bj.m_2.o(list);
                TaggedCallback callback = new TaggedCallback(26, this.owner, paymentMethodData);
                m2.getClass();
                return ObservableValue.wrapObservable(new D_2(m2, callback, 1));
            }
        }
    }
}
