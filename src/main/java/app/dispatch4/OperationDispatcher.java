/*
 * Bundles many unrelated small callbacks into one class whose behaviour is fixed by the integer
 * kind given at construction. Each interface method switches on kind and runs one branch: casting
 * and wrapping values, building tuples, reporting errors or logging events. The Pair that the
 * default two-argument apply builds from two Integers has the shape that kind 9 expects as its
 * first argument. The two-argument test ignores kind, and the offers map is never read here.
 */
package app.dispatch4;

import app.filters.FilterPredicates;

import payments.LatLng2;
import payments.PlaceInfo;

import Si.v_2;

import T5.A_2;

import commonutil.Comparisons;
import commonutil.KeyValueEntry;

import app.model2.RideDetails;
import app.model2.RideInfo;
import app.model2.StopInfo;
import app.model2.OrderStatus;

import app.analytics.AnalyticsLogger;

import android.util.Log;

import bj.t_2;

import ej.f_2;
import ej.h_2;
import ej.i_2;

import app.errors.ErrorReporter;

import app.functional.MappingDispatcher;
import app.functional.SupplierDispatcher;

import app.driver.labels.OptionalMappers;

import app.driver.ui3.Pager;
import app.driver.ui3.UiEvent;
import app.driver.ui3.UiState;

import app.status.StatusInfo;

import app.tuples.Pair;
import app.tuples.Triple;

import y3.m_2;

import kj.j_2;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

// Each instance serves as one of several small callbacks, selected by kind
public final class OperationDispatcher implements
        h_2, i_2, ej.c_2,
        A_2, f_2,
        ej.d_2, N6.a_2, Li.b_2, Li.c_2
{
    /**
     * Picks the branch in every switch below; any kind without its own case falls to that method's
     * default.
     */
    public final int kind;

    /** The offers' current details, per offer item (OperationAction puts, BoundAction 24 removes). */
    public final java.util.HashMap offers = new java.util.HashMap();

    /**
     * Kind 15 sends the value, cast to Throwable, to the error reporter; kind 24 ignores the value
     * and logs an Update_Click event; any other kind logs a rate limiter write failure.
     */
    @Override
    public final void accept(Object t)
    {
        switch ( kind )
        {
            case 15:
                ErrorReporter.INSTANCE.report( (Throwable) t );
                return;

            case 24:
                AnalyticsLogger.logEvent( "Update_Click" );
                return;

            default:
                Log.e( "FIAM.Headless", "Rate limiter client write failure" );
                return;
        }
    }

    /**
     * For kind 9 an Integer pair plus a UiState become a Triple, so (2, 5) with a state gives (2,
     * 5, state); any other kind simply pairs its two Integers.
     */
    @Override
    public final Object apply(Object a1, Object a2)
    {
        switch ( kind )
        {
            case 9:
            {
                Pair pair = (Pair) a1;
                UiState state = (UiState) a2;
                Integer first = (Integer) pair.first;
                Integer second = (Integer) pair.second;
                return new Triple( first, second, state );
            }

            default:
                return new Pair( (Integer) a1, (Integer) a2 );
        }
    }

    @Override
    public final Object apply(Object t)
    {
        switch ( kind )
        {
            // Keeps only the pair's second element, cast to RideDetails.
            case 0:
                return (RideDetails) ( (Pair) t ).second;

            case 1:
                return m_2.A( j_2.a );

            case 4:
            {
                bj.a_2 result;
                // Unboxing throws NullPointerException on a null input; true yields the j_2.a
                // result and false wraps a "Channel not selected" exception.
                if ( (Boolean) t )
                {
                    result = m_2.A( j_2.a );
                }
                else
                {
                    Exception e = new Exception( "Channel not selected" );
                    result = m_2.A( new kj.f_2( e, 1 ) );
                }
                return result;
            }

            case 5:
                // Same ARRIVED check that test kind 6 applies, returned here as a Boolean object.
                return ( (Pager) t ).getStatus() == OrderStatus.ARRIVED;

            case 8:
                return ( (StopInfo) ( (Pager) t ).data ).state;

            case 11:
                return Optional.of( (RideInfo) t );

            case 12:
                return Optional.of( (String) t );

            case 14:
                return bj.h_2.h( new Exception( "Error on geocoding on android platform.", (Throwable) t ) );

            case 17:
                return m_2.A( j_2.a );

            case 21:
            {
                Optional optional = (Optional) t;
                // A null Optional fails at once with the given message; a present value goes
                // through mapper 28, and an empty one takes supplier 10's result instead.
                Objects.requireNonNull( optional, "optional is null" );
                return (bj.m_2) optional.map( new MappingDispatcher( 28 ) ).orElseGet( new SupplierDispatcher( 10 ) );
            }

            case 22:
                return ( (Optional) t ).map( new OptionalMappers( 23 ) );

            case 23:
                return ( (t_2) t ).o();

            case 25:
                // Keeps the elements accepted by predicate 9, in order, in a newly collected list;
                // the input list is unchanged.
                return (List) ( (List) t ).stream().filter( new FilterPredicates( 9 ) ).collect( Collectors.toList() );

            default:
            {
                List list = (List) t;
                Ni.b_2.a( list, "source is null" );
                return new v_2( list, 1 );
            }
        }
    }

    /**
     * Ignores kind: two entries match only if their LatLng2 keys compare equal with the false
     * flag, and their places have equal positions and equal addresses, with two null addresses
     * counting as equal.
     */
    @Override
    public final boolean test(Object p1, Object p2)
    {
        KeyValueEntry first = (KeyValueEntry) p1;
        KeyValueEntry second = (KeyValueEntry) p2;
        if ( Comparisons.locationsEqual( (LatLng2) first.key, (LatLng2) second.key, false ) )
        {
            PlaceInfo firstPlace = (PlaceInfo) first.value;
            PlaceInfo secondPlace = (PlaceInfo) second.value;
            if ( Comparisons.valuesEqual( firstPlace.position, secondPlace.position )
                    && Objects.equals( firstPlace.address, secondPlace.address ) )
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean test(Object a1)
    {
        switch ( kind )
        {
            case 3:
                return ( (UiEvent) a1 ).isReady();

            case 6:
                return ( (Pager) a1 ).getStatus() == OrderStatus.ARRIVED;

            case 7:
                // Kinds 7, 18 and 19 pass the Boolean through unchanged; a null input throws on
                // unboxing.
                return (Boolean) a1;

            case 18:
                return (Boolean) a1;

            case 19:
                return (Boolean) a1;

            default:
                // Any other kind reads the active flag of a StatusInfo.
                return ( (StatusInfo) a1 ).active;
        }
    }

    public OperationDispatcher(int kind)
    {
        this.kind = kind;
    }
}
