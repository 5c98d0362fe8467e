/*
 * Coordinates a map screen's overlays through a shared MapOverlayState. The constructor subscribes
 * to five of the state's event streams, registers a my-location marker and loads a per-chat
 * traffic flag from DiskCache. The mode decides camera behaviour: mode 1 never moves the camera
 * and needs no permission. Other modes are allowed only once the location permission is granted,
 * and they fit the camera to the my-location point plus the circles that subclasses supply from
 * getDefaultItems. Subclasses provide the marker styler and updateView, and they can react through
 * the empty hooks.
 */
package app.map.overlay;

import system.Permission;
import app.bootstrap.PermissionManager;
import app.driver.actions.ActionConsumer;
import app.driver.location.LocationUpdateHandler;
import app.listener.ModeRequestConsumer;
import app.tasks.DeferredTask;
import callbacks.ItemCallback;
import commonutil.GeoUtils;
import enums.DetailLevels;
import session.AppInfoFilter;
import maputil.SpanMath;
import logging.Logger2;
import mapimpl.MapSurfaceImpl;
import mapstate.LocationButtonState;
import mapview.MapOverlayState;
import payments.ChatId;
import payments.GeoBounds;
import payments.GeoCircle;
import payments.GeoSpan;
import payments.RoutePoint;
import storage.DiskCache;
import styling.MarkerStyler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

public abstract class OverlayController {
    public MapSurfaceImpl map;
    public OverlayAttachment overlayAttachment;
    public boolean myLocationEnabled;
    public int mode;
    public final LocationOverlay myLocation;
    public final MapHolder mapHolder;
    /**
     * While set and the mode is not 1, moveCamera forces its last flag to false; it is cleared by
     * resetAndRefresh and by any successful switch away from mode 1.
     */
    public boolean suspended;
    /**
     * True only when the mode is not 1 and exactly one point is shown; updateSingleState mirrors
     * it into singleItemMode.
     */
    public boolean hasSingleItem;
    public final cj.b_2 bag;
    /**
     * Holds the pending wait for a permission result started by setMode; setMode hands it to
     * a.a_2.g before each new mode change.
     */
    public jj.i_2 cameraSubscription;
    public final LocationUpdateHandler trafficSetting;
    public final Consumer markerConsumer;
    public PermissionManager locationClient;
    public Runnable pendingRunnable;
    public PermissionPrompt dispatcher;
    public boolean interactive;
    public final MapOverlayState overlays;
    public boolean enabled;

    public OverlayController(DiskCache diskCache, ChatId chatId, PermissionPrompt dispatcherVar) {
        this(diskCache, chatId);
        dispatcher = dispatcherVar;
    }

    /**
     * Order matters here: the overlay state must exist before the subscriptions, and
     * markerConsumer must be set before addItem(myLocation) so the first item goes through the
     * styler.
     */
    public OverlayController(DiskCache diskCache, ChatId chatId) {
        bag = new cj.b_2(0);
        Logger2.forClass(getClass());
        myLocation = new LocationOverlay("MY_LOCATION");
        mapHolder = new MapHolder(1, false);
        mode = 1;
        myLocationEnabled = true;
        MapHolder holder = mapHolder;
        ItemCallback itemCallback = new ItemCallback(18);
        final MapOverlayState state = new MapOverlayState(holder, itemCallback);
        overlays = state;
        LocationButtonState buttonState = LocationButtonState.INVISIBLE;
        // Maps the DetailLevels ordinal of the mode to the button: 0 gives OFF, 1 gives ON, 2
        // gives MULTI_ON, and anything else gives INVISIBLE.
        if (myLocationEnabled) {
            int ordinal = DetailLevels.ordinal(mode);
            buttonState = ordinal == 0 ? LocationButtonState.OFF : ordinal == 1 ? LocationButtonState.ON : ordinal == 2 ? LocationButtonState.MULTI_ON : LocationButtonState.INVISIBLE;
        }
        state.locationButtonState.b(buttonState);
        // Each of the five streams gets a ControllerEventConsumer whose index (0 to 4) selects its
        // handling; all five subscriptions are collected in bag.
        ControllerEventConsumer consumer1 = new ControllerEventConsumer(this, 0);
        app.dispatch6.C_2 errorHandler = gj.e_2.f;
        final bj.m_2 events1 = state.mapEvents;
        events1.getClass();
        final jj.i_2 subscription1 = new jj.i_2(consumer1, errorHandler);
        events1.c(subscription1);
        ControllerEventConsumer consumer2 = new ControllerEventConsumer(this, 1);
        final bj.m_2 events2 = state.gestureEvents;
        events2.getClass();
        final jj.i_2 subscription2 = new jj.i_2(consumer2, errorHandler);
        events2.c(subscription2);
        ControllerEventConsumer consumer3 = new ControllerEventConsumer(this, 2);
        final bj.m_2 events3 = state.cameraEvents;
        events3.getClass();
        final jj.i_2 subscription3 = new jj.i_2(consumer3, errorHandler);
        events3.c(subscription3);
        ControllerEventConsumer consumer4 = new ControllerEventConsumer(this, 3);
        final bj.m_2 events4 = state.idleEvents;
        events4.getClass();
        final jj.i_2 subscription4 = new jj.i_2(consumer4, errorHandler);
        events4.c(subscription4);
        ControllerEventConsumer consumer5 = new ControllerEventConsumer(this, 4);
        final bj.m_2 events5 = state.buttonEvents;
        events5.getClass();
        final jj.i_2 subscription5 = new jj.i_2(consumer5, errorHandler);
        events5.c(subscription5);
        bag.c(subscription1, subscription2, subscription3, subscription4, subscription5);
        // This calls the subclass's createOptions from the base constructor, so it runs before any
        // field initializers of the subclass.
        markerConsumer = createOptions();
        addItem(myLocation);
        LocationUpdateHandler handler = new LocationUpdateHandler(0);
        handler.target = diskCache;
        // Without a chat id there is no key, so the traffic flag is neither read from nor written
        // to disk.
        String key = chatId != null ? chatId + "_traffic_enabled" : null;
        handler.pendingFuture = key;
        if (diskCache != null && key != null) {
            // Boolean.parseBoolean gives false for a missing entry, so traffic starts off unless
            // "true" was stored.
            handler.warned = Boolean.parseBoolean(diskCache.getString(key));
        }
        trafficSetting = handler;
        Boolean trafficEnabled = trafficSetting.warned;
        state.trafficEnabled.b(trafficEnabled);
    }

    /**
     * Items are styled before they are added to the overlay state; the removal callback is
     * attached last, and MarkerOverlay.dispose fires it.
     */
    public final void addItem(OverlayItem overlayItem) {
        Consumer consumer = markerConsumer;
        if (consumer != null && (overlayItem instanceof MarkerOverlay)) {
            consumer.accept((MarkerOverlay) overlayItem);
        }
        overlays.add(overlayItem);
        overlayItem.onRemoved = new ActionConsumer(overlays, 21);
    }

    /**
     * Mode 1 is always allowed; any other mode needs a location client that reports the permission
     * as granted.
     */
    public boolean allow(int i) {
        return i == 1 || ((locationClient != null) && locationClient.isGranted());
    }

    public abstract void updateView();

    public void onStateChanged(boolean z, boolean z2) {
    }

    /**
     * Clears the suspension, then fits the camera to the items and the full extent of their
     * circles, without animation.
     */
    public void resetAndRefresh() {
        suspended = false;
        updateBounds(true, false);
    }

    public void onModeChanged() {
    }

    public final void updateSingleState() {
        int size = getMyLocationItems().size() + getDefaultItems().size();
        // Example: mode 2 with one my-location point and no default circles gives size 1, so
        // single-item mode turns on.
        boolean z = (mode == 1 || size != 1) ? false : true;
        if (hasSingleItem != z) {
            hasSingleItem = z;
            overlays.singleItemMode.b(hasSingleItem);
        }
    }

    public void onIdleChanged(boolean z) {
    }

    public List getDefaultItems() {
        return Collections.emptyList();
    }

    /**
     * Yields no points when the my-location marker has no position yet, and otherwise exactly its
     * one position.
     */
    public Collection getMyLocationItems() {
        return myLocation.position == null ? Collections.emptyList() : Collections.singleton(myLocation.position);
    }

    /**
     * In mode 1 only the single-item state is updated. When the flag is false and there are
     * default circles, the bounds cover the my-location points and circle centres. Otherwise they
     * are the union of the my-location bounds and a box spanning every circle's full radius.
     */
    public final void updateBounds(boolean ignoreDefaults, boolean animate) {
        updateSingleState();
        int i = mode;
        if (i != 1) {
            GeoBounds bounds = null;
            boolean allowed = !suspended;
            Collection myLocationItems = getMyLocationItems();
            Collection defaultItems = getDefaultItems();
            if (!defaultItems.isEmpty() && !ignoreDefaults) {
                ArrayList arrayList = new ArrayList(defaultItems.size() + myLocationItems.size());
                arrayList.addAll(myLocationItems);
                Iterator it = defaultItems.iterator();
                while (it.hasNext()) {
                    GeoCircle circle = (GeoCircle) it.next();
                    if (circle != null) {
                        arrayList.add(new RoutePoint(circle.latitude, circle.longitude));
                    }
                }
                bounds = GeoUtils.boundsOf(arrayList);
            } else {
                GeoBounds itemBounds = GeoUtils.boundsOf(myLocationItems);
                double d = 0.0d;
                double d2 = 0.0d;
                double d3 = 0.0d;
                double d4 = 0.0d;
                boolean z = true;
                // Grow a box over the extent of every circle
                for (GeoCircle circle : (Collection<GeoCircle>) defaultItems) {
                    if (circle != null) {
                        RoutePoint center = new RoutePoint(circle.latitude, circle.longitude);
                        GeoBounds circleBox = GeoUtils.boundsAround(center, circle.radius.floatValue(), circle.radius.floatValue());
                        RoutePoint northEast = GeoUtils.northEast(circleBox);
                        RoutePoint southWest = GeoUtils.southWest(circleBox);
                        if (z) {
                            d2 = southWest.latitude;
                            d = southWest.longitude;
                            d4 = northEast.latitude;
                            d3 = northEast.longitude;
                            z = false;
                        } else {
                            d2 = Math.min(d2, southWest.latitude);
                            d = Math.min(d, southWest.longitude);
                            d4 = Math.max(d4, northEast.latitude);
                            d3 = Math.max(d3, northEast.longitude);
                        }
                    }
                }
                GeoBounds circleBounds = null;
                if (!z) {
                    // Example: a south-west corner of (10, 20) and a north-east corner of (12, 26)
                    // give a latSpan of 2 and an lngSpan of 6, so offsetPoint gets the corner and
                    // half spans of 1 and 3.
                    double lngSpan = d3 - d;
                    double latSpan = d4 - d2;
                    circleBounds = new GeoBounds(GeoUtils.offsetPoint(d2, d, latSpan / 2.0, lngSpan / 2.0), new GeoSpan(Double.valueOf(latSpan), Double.valueOf(lngSpan)));
                }
                // circleBounds stays null when no circle was present, so the union then rests on
                // the my-location bounds alone.
                bounds = GeoUtils.union(circleBounds, itemBounds);
            }
            moveCamera(bounds, animate, allowed);
        }
    }

    /**
     * Setting the current mode again returns early and leaves any pending permission wait as it
     * is.
     */
    public final void setMode(int i) {
        if (mode == i) {
            return;
        }
        a.a_2.g(cameraSubscription);
        // When the mode is allowed, it is applied at once and the location button and single-item
        // state are recomputed from it.
        if (allow(i)) {
            mode = i;
            if (mode != 1) {
                suspended = false;
            }
            onModeChanged();
            boolean z = myLocationEnabled;
            int ordinal = DetailLevels.ordinal(mode);
            overlays.locationButtonState.b(z ? ordinal == 0 ? LocationButtonState.OFF : ordinal == 1 ? LocationButtonState.ON : ordinal == 2 ? LocationButtonState.MULTI_ON : LocationButtonState.INVISIBLE : LocationButtonState.INVISIBLE);
            updateSingleState();
            return;
        }
        // When the mode is not allowed, it is not changed here. With a location client, a filtered
        // wait on its permission results hands the requested mode to ModeRequestConsumer. Without
        // one, the request is dropped.
        PermissionManager manager = locationClient;
        if (manager != null) {
            Bj.h_2 results = manager.results;
            AppInfoFilter appInfoFilter = new AppInfoFilter(3);
            results.getClass();
            bj.m_2 granted = y3.m_2.D(new oj.c_2(results, appInfoFilter, 5)).y();
            ModeRequestConsumer modeConsumer = new ModeRequestConsumer(this, i, 4);
            app.dispatch6.C_2 errorHandler = gj.e_2.f;
            granted.getClass();
            jj.i_2 subscription = new jj.i_2(modeConsumer, errorHandler);
            granted.c(subscription);
            cameraSubscription = subscription;
        }
    }

    /**
     * Runs the task at once when there is no location client. If permission is already granted or
     * there is no prompt, it goes through the client's request together with pendingRunnable.
     * Otherwise the prompt is shown first, with the task wrapped in a DeferredTask.
     */
    public final void runWhenLocationReady(final Runnable runnable) {
        if (locationClient == null) {
            runnable.run();
            return;
        }
        if (locationClient.isGranted() || dispatcher == null) {
            locationClient.request(Permission.LOCATION, runnable, null, pendingRunnable);
        } else {
            dispatcher.show(new DeferredTask(28, this, runnable));
        }
    }

    public final void moveCamera(GeoBounds geo, boolean animate, boolean z2) {
        if (mode != 1 && suspended) {
            z2 = false;
        }
        MapOverlayState state = overlays;
        state.getClass();
        if (geo != null) {
            // Null bounds are ignored. Without animation, the bounds are rebuilt around the same
            // centre using SpanMath.spanFor.
            state.showBounds(!animate ? new GeoBounds(geo.center, SpanMath.spanFor(geo)) : geo, true, z2);
        }
    }

    public abstract MarkerStyler createOptions();

    /**
     * Any earlier attachment is flagged as cancelled before it is replaced or dropped.
     */
    public final void setAttachment(OverlayAttachListener callback) {
        OverlayAttachment current = overlayAttachment;
        if (current != null) {
            current.cancelled = true;
        }
        // A null listener detaches the controller: the map is released from mapHolder and the
        // reference to it is cleared.
        if (callback == null) {
            overlayAttachment = null;
            MapSurfaceImpl attachedMap = this.map;
            if (attachedMap != null) {
                mapHolder.release(attachedMap);
            }
            this.map = null;
            return;
        }
        // The new attachment is stored before the listener receives it, so overlayAttachment
        // already points at it during attach.
        callback.attach(overlayAttachment = new OverlayAttachment(this));
    }

    /**
     * The overlay state always gets the new value, but the disk is written only when the value
     * changed and both a cache and a key exist. It is stored as "true" or "false", which the
     * constructor reads back.
     */
    public final void setTrafficEnabled(boolean trafficEnabled) {
        Boolean value = trafficEnabled;
        overlays.trafficEnabled.b(value);
        LocationUpdateHandler setting = trafficSetting;
        if (setting.warned != trafficEnabled) {
            setting.warned = trafficEnabled;
            DiskCache cache = (DiskCache) setting.target;
            if (cache != null) {
                String key = (String) setting.pendingFuture;
                if (key != null) {
                    cache.putString(key, Boolean.toString(trafficEnabled));
                }
            }
        }
    }
}
