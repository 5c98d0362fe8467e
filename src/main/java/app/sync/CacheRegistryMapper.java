/*
 * Turns a TripItem into a view item for its trip, choosing the cache by the kind fixed at
 * construction. For most kinds it wraps the trip in a new TripRef, looks up the trip's detailsId
 * in the matching cache and copies that entry's value onto the new item. Kinds 3 and 6 instead
 * hand the trip to the routes or trips cache's build method and return whatever it builds. The
 * CacheRegistry is read on every call, so caches assigned after construction are picked up.
 */
package app.sync;

import payments.FareEntry;
import payments.PlanEntry;
import payments.PaymentEntry;
import payments.ZoneEntry;
import payments.TariffEntry;
import payments.VehicleEntry;

import app.cache.Cache;

import app.fare.FareItem;
import app.items.TripRef;
import app.payment.PaymentItem;
import app.plan.PlanItem;
import app.tariff.TariffItem;
import app.vehicle.VehicleItem;
import app.zone.ZoneItem;

import app.model2.Trip;
import app.model2.TripItem;

public final class CacheRegistryMapper implements ej.h_2 {

    /**
     * Branch selector for apply: 0 payments, 1 tariffs, 2 plans, 3 routes, 4 vehicles, 5 zones, 6
     * trips, and any other value fares.
     */
    public final int kind;
    public final CacheRegistry caches;

    public CacheRegistryMapper(CacheRegistry caches, int kind) {
        this.kind = kind;
        this.caches = caches;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        TripItem item = (TripItem) value;
        switch (kind) {
            case 0: {
                Cache payments = this.caches.payments;
                Trip trip = item.trip;
                PaymentItem result = new PaymentItem(new TripRef(trip));
                // The cached value must be a PaymentEntry; any other type stored under this
                // detailsId fails the cast with ClassCastException.
                result.entry = ((PaymentEntry) payments.get(trip.detailsId)).value;
                return result;
            }
            case 1: {
                Cache tariffs = this.caches.tariffs;
                Trip trip = item.trip;
                TariffItem result = new TariffItem(new TripRef(trip));
                result.entry = ((TariffEntry) tariffs.get(trip.detailsId)).value;
                return result;
            }
            case 2: {
                Cache plans = this.caches.plans;
                Trip trip = item.trip;
                PlanItem result = new PlanItem(new TripRef(trip));
                result.entry = ((PlanEntry) plans.get(trip.detailsId)).value;
                return result;
            }
            case 3:
                // Unlike the other kinds, no TripRef or entry lookup happens here; the routes
                // cache builds the result from the whole trip.
                return this.caches.routes.build(item.trip);
            case 4: {
                Cache vehicles = this.caches.vehicles;
                Trip trip = item.trip;
                VehicleItem result = new VehicleItem(new TripRef(trip));
                result.entry = ((VehicleEntry) vehicles.get(trip.detailsId)).value;
                return result;
            }
            case 5: {
                Cache zones = this.caches.zones;
                Trip trip = item.trip;
                ZoneItem result = new ZoneItem(new TripRef(trip));
                result.entry = ((ZoneEntry) zones.get(trip.detailsId)).value;
                return result;
            }
            case 6:
                return this.caches.trips.build(item.trip);
            // Every kind outside 0 to 6, negative values included, falls through to the fares
            // cache.
            default: {
                Cache fares = this.caches.fares;
                Trip trip = item.trip;
                FareItem result = new FareItem(new TripRef(trip));
                result.entry = ((FareEntry) fares.get(trip.detailsId)).value;
                return result;
            }
        }
    }

}
