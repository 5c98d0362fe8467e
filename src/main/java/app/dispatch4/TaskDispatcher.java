/*
 * Bundles a second set of small callbacks, with the integer kind chosen at construction deciding
 * which branch each interface method runs. The branches filter values by flags and error codes,
 * publish tracked events, log update and rate-limiter outcomes, combine values into ride progress,
 * unwrap models and bind label strings. A few methods, such as run, bindStrings and the Pager
 * consumed flag, keep no per-kind branching or touch state outside the instance. The only state
 * held here is kind.
 */
package app.dispatch4;

import app.ride.RideProgress;

import payments.PaymentDetails;

import app.model2.ItemList;
import app.model2.RideInfo;
import app.model2.OrderStatus;
import app.model2.License;
import app.model2.ProfileHolder;

import app.ui.binding.TextBinding;

import app.network.ErrorClassifier;

import app.analytics.AnalyticsLogger;
import app.analytics.EventParams;

import android.util.Log;

import bj.m_2;

import app.driver.views.LabelsViewHolder;

import ej.f_2;
import ej.g_2;
import ej.h_2;
import ej.i_2;

import app.driver.ui2.SupplierPair;

import app.model.SessionHolder;

import app.events.EventBatch;
import app.tracking.TrackedEvent;

import app.update.UpdateResult;

import app.remote.RemoteModel;

import app.results.FailureResult;

import app.status.StatusInfo;

import commonutil.KeyValueEntry;

import app.ui.bind.BaseListener;
import app.ui.bind.Binder;

import app.driver.ui3.Pager;
import app.driver.ui3.UiAction;
import app.driver.ui3.UiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import reactive.y_2;

// Each instance serves as one of several small callbacks, selected by kind
public final class TaskDispatcher implements
        h_2, f_2, g_2, i_2, ej.c_2, Binder, Li.b_2, Li.a_2, Li.c_2
{
    /**
     * Chooses the branch in each switch; kinds without a case of their own take that method's
     * default.
     */
    public final int kind;

    @Override
    public final boolean test(Object a1)
    {
        switch ( kind )
        {
            case 3:
                return (Boolean) a1;

            case 6:
                return ( (Pager) a1 ).getStatus() == OrderStatus.TRANSFERRING;

            case 7:
                return (Boolean) a1;

            case 14:
            {
                Optional optional = (Optional) a1;
                // True only for a present Optional holding a FailureResult; empty Optionals and
                // other result types give false.
                return optional.isPresent() && optional.get() instanceof FailureResult;
            }

            case 15:
            {
                KeyValueEntry entry = (KeyValueEntry) a1;
                // Rejects entries with a null key or a null value, so only complete pairs pass.
                return entry.key != null && entry.value != null;
            }

            case 16:
                return !(Boolean) a1;

            default:
            {
                // Accepts only throwables that the classifier maps to code 3 or 4; every other
                // code is filtered out.
                int code = ErrorClassifier.classify( (Throwable) a1 );
                return code == 4 || code == 3;
            }
        }
    }

    @Override
    public final void accept(Object t1)
    {
        switch ( kind )
        {
            case 1:
                ( (Pager) t1 ).consumed = true;
                return;

            case 19:
            {
                List list = (List) t1;
                EventBatch batch = EventBatch.create();
                // The list is copied into a new TrackedEvent array, so later changes to the list
                // do not reach the batch.
                batch.events = (TrackedEvent[]) list.toArray( new TrackedEvent[0] );
                Bj.b_2 updates = EventBatch.UPDATES;
                // The lock on the shared UPDATES object keeps batches from concurrent callers from
                // interleaving their onNext calls.
                synchronized ( updates )
                {
                    updates.onNext( batch );
                    return;
                }
            }

            case 23:
                return;

            case 24:
            {
                // Ordinals 0 and 1 start an update, 2 cancels it, 3 starts it without the flag
                int ordinal = ( (UpdateResult) t1 ).ordinal();
                if ( ordinal != 0 && ordinal != 1 )
                {
                    if ( ordinal != 2 )
                    {
                        // Ordinals above 3 log nothing.
                        if ( ordinal == 3 )
                        {
                            AnalyticsLogger.logEventWithParams( "Update_Start", new EventParams( 1, false ) );
                        }
                    }
                    else
                    {
                        AnalyticsLogger.logEvent( "Update_Cancel" );
                    }
                }
                else
                {
                    AnalyticsLogger.logEventWithParams( "Update_Start", new EventParams( 1, true ) );
                }
                return;
            }

            case 26:
                Log.e( "FIAM.Headless", "Impression store write failure" );
                return;

            default:
                // Any other kind logs whether the app foreground was rate limited, so the value
                // must be a Boolean.
                N2.f_2.u( "App foreground rate limited ? : " + (Boolean) t1 );
                return;
        }
    }

    /**
     * Kind 2 returns the first argument and ignores the other two; otherwise two Optionals of
     * Integer fill RideProgress, and an empty one becomes null rather than a default number.
     */
    @Override
    public final Object a(Object o1, Object o2, Object o3)
    {
        switch ( kind )
        {
            case 2:
                return (ProfileHolder) o1;

            default:
            {
                RideInfo info = (RideInfo) o1;
                Optional first = (Optional) o2;
                Optional second = (Optional) o3;
                return new RideProgress( info, (Integer) first.orElse( null ), (Integer) second.orElse( null ) );
            }
        }
    }

    @Override
    public final void run()
    {
        // Ignores kind and always reports a successful rate limiter write.
        N2.f_2.t( "Rate limiter client write success" );
    }

    @Override
    public final Object apply(Object t1, Object t2)
    {
        switch ( kind )
        {
            case 8:
                // Kind 8 keeps the smaller of two Longs, so 5 and 3 give 3; both must be non-null.
                return Math.min( ( (Long) t1 ).longValue(), ( (Long) t2 ).longValue() );

            default:
                // Any other kind returns the first state and drops the second.
                return (UiState) t1;
        }
    }

    @Override
    public final Object apply(Object t1)
    {
        switch ( kind )
        {
            case 0:
                // A null firstState gives an empty Optional rather than an exception.
                return Optional.ofNullable( ( (SessionHolder) t1 ).firstState );

            case 4:
                return bj.h_2.m( ( (PaymentDetails) t1 ).entries );

            case 5:
                return (Optional) t1;

            case 9:
                // Kind 9 maps any collection to its size as an Integer.
                return ( (Collection) t1 ).size();

            case 11:
                return Optional.of( (UiAction) t1 );

            case 17:
                return bj.h_2.m( ( (Pager) t1 ).getSnapshot() );

            case 20:
                return ( (StatusInfo) t1 ).value;

            case 21:
                return ( (License) t1 ).terms;

            case 22:
            {
                ArrayList items = ( (ItemList) t1 ).items;
                // A null item list takes the y3 fallback instead of being wrapped.
                return items != null ? m_2.o( items ) : y3.m_2.D( y_2.a );
            }

            default:
                return ( (RemoteModel) t1 ).toModel();
        }
    }

    /**
     * Each supplier is called at bind time, so every bind reads fresh strings for the primary and
     * secondary labels.
     */
    @Override
    public final void bindStrings(Object data, BaseListener viewHolder)
    {
        SupplierPair strings = (SupplierPair) data;
        LabelsViewHolder holder = (LabelsViewHolder) viewHolder;
        TextBinding primaryLabel = holder.primaryLabel;
        String first = (String) strings.first.get();
        primaryLabel.setText( first );
        TextBinding secondaryLabel = holder.secondaryLabel;
        String second = (String) strings.second.get();
        secondaryLabel.setText( second );
    }

    public TaskDispatcher(int kind)
    {
        this.kind = kind;
    }
}
