/*
 * Drives a map widget's camera for a presenter bound to a MapSurface view, turning route-area
 * requests into moves or animations. Requests arrive through moveCamera; with no view, while
 * ignoreCamera is set, or while an animated my-location move is running, they are parked in
 * queuedRequest and replayed by applyQueuedRequest, which attach calls after resetting its flags.
 * An animated move sets animating and records pendingRequest; cancelAnimation stops it through the
 * map delegate and can replay that target without animation, as detach does. LifecycleRegistry
 * objects serve here as request records holding the route, the animate flag and the my-location
 * flag.
 */
package app.input;

import presenter.Property;
import presenter.StatePanel;

import app.binding.ViewBinder;

import app.map.overlay.MapOverlayScope;

import app.util.failure.ChainedFailureException;

import camera.CameraChange;
import commonutil.GeoUtils;
import subjects.OrderList;
import factories.ViewFactory;
import ipc.RemoteProxy;
import logging.Logger2;
import mapapi.MapSurface;
import mapapi.VisibilityState;
import mapcore.MapHandle;
import cameraupdates.CameraChanges;
import maputil.SpanMath;
import mapview.AnimationCallback;
import mapview.MapWidget;
import mapdelegates.MapDelegate;
import tasks.Binder;

import payments.AreaSpan;
import payments.RouteArea;
import payments.RoutePoint;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraPresenter extends StatePanel {
    /**
     * Handed to the widget on attach and removed on detach, so camera callbacks reach this
     * presenter only while it is attached.
     */
    public final Binder cameraListener;
    /**
     * A request deferred until applyQueuedRequest; only the latest is kept, because each deferral
     * overwrites it.
     */
    public LifecycleRegistry queuedRequest;
    /**
     * The last animated request, kept so cancelAnimation(true) can still finish the move without
     * animation.
     */
    public LifecycleRegistry pendingRequest;

    /**
     * Each property starts with its own value: map invisible, my-location and traffic off,
     * buildings on.
     */
    public final Property visibility;
    public final Property myLocation;
    public final Property trafficEnabled;
    public final Property buildingsEnabled;
    public final OrderList cameraEvents;
    public final OrderList idleEvents;
    public final OrderList moveEvents;
    public final OrderList clickEvents;
    public final OrderList longClickEvents;
    public final Logger2 LOG;

    public boolean restoring;
    /**
     * Zoom read from the camera on attach, or -1.0f when the camera position was null.
     */
    public Float zoomLevel;

    /**
     * While true, every moveCamera call is only queued and applyQueuedRequest does nothing.
     */
    public boolean ignoreCamera;

    public boolean mapReady;

    /**
     * True from the start of an animated move until cancelAnimation runs; both the queueing rule
     * in moveCamera and the delegate call in cancelAnimation depend on it.
     */
    public boolean animating;

    public CameraPresenter(
            final MapOverlayScope scope,
            final ViewFactory view
    ) {
        super(scope, view);
        this.LOG = Logger2.forClass(CameraPresenter.class);
        ViewBinder cameraEventsEmitter = new ViewBinder(18);
        this.visibility = new Property(this, VisibilityState.INVISIBLE, cameraEventsEmitter);
        cameraEventsEmitter = new ViewBinder(19);
        this.myLocation = new Property(this, false, cameraEventsEmitter);
        cameraEventsEmitter = new ViewBinder(20);
        this.trafficEnabled = new Property(this, false, cameraEventsEmitter);
        cameraEventsEmitter = new ViewBinder(21);
        this.buildingsEnabled = new Property(this, true, cameraEventsEmitter);
        this.cameraEvents = new OrderList();
        this.idleEvents = new OrderList();
        this.moveEvents = new OrderList();
        this.clickEvents = new OrderList();
        this.longClickEvents = new OrderList();
        this.cameraListener = new Binder(this, 17);
    }

    @Override
    public final void attach(final Object map) {
        MapSurface mapInBackgroundPriority = (MapSurface) map;
        super.attach(mapInBackgroundPriority);

        // All flags are reset for the new view before the zoom is read or any queued request is
        // applied.
        this.zoomLevel = null;
        this.ignoreCamera = false;
        this.restoring = false;
        this.mapReady = false;
        this.animating = false;
        MapWidget interactiveMap = (MapWidget) mapInBackgroundPriority;
        interactiveMap.cameraListener = this.cameraListener;
        final CameraPosition cameraPosition = interactiveMap.map.cameraPosition();
        float newZoomLevel;
        // A null camera position is reported through the widget's logger instead of being thrown,
        // and -1.0f is stored as the zoom.
        if (cameraPosition != null) {
            newZoomLevel = cameraPosition.zoom;
        } else {
            final IllegalStateException cause = new IllegalStateException("getCameraPosition is null on getting zoom level.");
            interactiveMap.logger.report(cause);
            newZoomLevel = -1.0f;
        }

        this.zoomLevel = newZoomLevel;
        // Run last, so a request made while no view was attached reaches the camera once the
        // widget and its listener are set.
        this.applyQueuedRequest();
    }

    @Override
    public final void detach(final Object map) {
        MapSurface mapInBackgroundPriority = (MapSurface) map;
        super.detach(mapInBackgroundPriority);
        // Stops any animation and replays its pending target without animation; if the view is no
        // longer set at this point, moveCamera stores that target as the queued request for the
        // next attach.
        this.cancelAnimation(true);

        ((MapWidget) mapInBackgroundPriority).cameraListener = null;
    }

    /**
     * animate selects an animated move; animateTomyLocation marks a my-location move, which may
     * zoom in and which a later animated request cannot interrupt.
     */
    public final void moveCamera(RouteArea route, boolean animate, boolean animateTomyLocation) {
        MapSurface map = (MapSurface) this.view;
        // With no view, the request is stored with animation turned off, so applying it on attach
        // jumps straight to the target.
        if (map == null) {
            queuedRequest = new LifecycleRegistry(route, false, animateTomyLocation);
            return;
        }

        final LifecycleRegistry cameraRequest = new LifecycleRegistry(route, animate, animateTomyLocation);
        // The request is queued only when the camera is ignored, or when an animated my-location
        // move is running and this request is animated and not itself a my-location move; e.g. an
        // animated route fit arriving mid my-location animation waits in queuedRequest.
        if (!ignoreCamera && (pendingRequest == null || !animating || !animate || !pendingRequest.destroyed || animateTomyLocation)) {
            // Stops the running animation without replaying its pending target, since this request
            // replaces it.
            this.cancelAnimation(false);
            MapSurface mapMobile = (MapSurface) this.view;
            final RouteArea previous;
            if (mapMobile != null) {
                previous = ((MapWidget) mapMobile).currentArea();
            } else {
                previous = null;
            }

            final RouteArea next;
            // With no usable current area (none, or zero height or width), the requested center is
            // used with a span that SpanMath computes from the route.
            if (previous == null ||
                    previous.span.latitudeSpan.doubleValue() == 0.0 || previous.span.longitudeSpan.doubleValue() == 0.0) {
                AreaSpan requestedBbox = SpanMath.spanFor(route);
                next = new RouteArea(route.center, requestedBbox);
            } else if (!(previous.span.latitudeSpan >= route.span.latitudeSpan && previous.span.longitudeSpan >= route.span.longitudeSpan)) {
                next = route;
            } else if (animateTomyLocation) {
                AreaSpan requestedBbox = SpanMath.spanFor(route);
                if (previous.span.latitudeSpan.doubleValue() > requestedBbox.latitudeSpan.doubleValue() &&
                        previous.span.longitudeSpan.doubleValue() > requestedBbox.longitudeSpan.doubleValue()) {
                    next = new RouteArea(route.center, requestedBbox);
                } else {
                    next = new RouteArea(route.center, previous.span);
                }
            } else {
                // The view already holds the route, so only the center moves; e.g. a 0.5 by 0.5
                // view and a 0.1 by 0.1 route give the route's center with a 0.5 by 0.5 span.
                next = new RouteArea(route.center, previous.span);
            }

            Logger2 logger = GeoUtils.logger;
            final boolean areSameCoords;
            // Areas that are the same object count as equal; otherwise centers and both spans are
            // compared through GeoUtils, and a match leaves the camera where it is.
            if (previous != next) {
                areSameCoords = previous != null &&
                        GeoUtils.equalPoints(previous.center, next.center) &&
                        (previous.span == next.span ||
                                (previous.span != null &&
                                        next.span != null &&
                                        GeoUtils.sameValue(previous.span.latitudeSpan, next.span.latitudeSpan) &&
                                        GeoUtils.sameValue(previous.span.longitudeSpan, next.span.longitudeSpan)));
            } else {
                areSameCoords = true;
            }

            if (!areSameCoords) {
                // A route with zero height or width has no area to fit, so it is moved to as a
                // point unless this is a my-location move.
                boolean initialBoundingBox = (route.span.latitudeSpan == 0 || route.span.longitudeSpan == 0);
                if (animate) {
                    // Recorded before the animation starts, so a cancel during it can still reach
                    // the target.
                    animating = true;
                    pendingRequest = new LifecycleRegistry(route, true, animateTomyLocation);
                    if (!initialBoundingBox || animateTomyLocation) {
                        MapWidget mapMobileBackgroundPriority = (MapWidget) map;
                        final Logger2 mapLogger = mapMobileBackgroundPriority.logger;
                        final AnimationCallback callback = mapMobileBackgroundPriority.animationCallback;
                        // Animates over 1100 ms only when the widget level is at least 7 and
                        // animations are enabled; otherwise the widget jumps there with
                        // moveToArea.
                        if (mapMobileBackgroundPriority.level >= 7 &&
                                mapMobileBackgroundPriority.animationsEnabled) {
                            CameraChange cameraUpdate = mapMobileBackgroundPriority.cameraUpdateFor(next);
                            mapMobileBackgroundPriority.movedByUser = false;
                            mapMobileBackgroundPriority.animationRunning = true;
                            try {
                                mapMobileBackgroundPriority.map.animate(cameraUpdate, 1100, callback);
                            } catch (Exception ex) {
                                // A failed area animation is logged, then the camera animates to
                                // the area's center instead; a second failure is only logged.
                                mapLogger.error("Exception during camera animation. Target square: " + next.toString(), ex);
                                // Falls back to centering on the area's point
                                CameraChange pointUpdate = CameraChanges.forPoint(next.center);
                                try {
                                    mapMobileBackgroundPriority.map.animate(pointUpdate, 1100, callback);
                                } catch (Exception fallbackEx) {
                                    mapLogger.error("Exception during camera animation. Target point: " + next.center.toString(),
                                            fallbackEx);
                                }
                            }
                        } else {
                            mapMobileBackgroundPriority.moveToArea(next);
                        }
                    } else {
                        RoutePoint target = next.center;
                        MapWidget mapMobileBackgroundPriority = (MapWidget) map;
                        // A point move needs a center; a null center throws
                        // IllegalArgumentException.
                        if (target == null) {
                            throw new IllegalArgumentException("point");
                        } else {
                            if (mapMobileBackgroundPriority.level >= 7 &&
                                    mapMobileBackgroundPriority.animationsEnabled) {
                                CameraChange cameraUpdate = CameraChanges.forPoint(target);
                                mapMobileBackgroundPriority.movedByUser = false;
                                mapMobileBackgroundPriority.animationRunning = true;
                                try {
                                    MapHandle remoteListener = mapMobileBackgroundPriority.map;
                                    remoteListener.animate(cameraUpdate, 1100, mapMobileBackgroundPriority.animationCallback);
                                } catch (Exception ex) {
                                    // Unlike the area case, a failed point animation has no
                                    // fallback and is only logged.
                                    mapMobileBackgroundPriority.logger.error("Exception during camera animation. Target point: " + target.toString(), ex);
                                }
                            } else {
                                mapMobileBackgroundPriority.moveToPoint(target);
                            }
                        }
                    }
                } else if (!initialBoundingBox || animateTomyLocation) {
                    MapWidget mapMobileBackgroundPriority = (MapWidget) map;
                    mapMobileBackgroundPriority.moveToArea(next);
                } else {
                    RoutePoint target = next.center;
                    MapWidget mapMobileBackgroundPriority = (MapWidget) map;
                    mapMobileBackgroundPriority.moveToPoint(target);
                }
            }
        } else {
            queuedRequest = cameraRequest;
        }
    }

    /**
     * Replays the queued request unless the camera is ignored, reading stopped as the animate flag
     * and destroyed as the my-location flag. The field is cleared after the call, so a request
     * that moveCamera queues during this replay is also cleared.
     */
    public final void applyQueuedRequest() {
        final LifecycleRegistry queued = queuedRequest;
        if (queued != null && !ignoreCamera) {
            final RouteArea r = (RouteArea) queued.listeners;
            this.moveCamera(r, queued.stopped, queued.destroyed);
            queuedRequest = null;
        }
    }

    /**
     * Does nothing unless an animation is running; with a view, it sends a transaction to the map
     * delegate and rethrows a RemoteException wrapped in ChainedFailureException.
     */
    public final void cancelAnimation(boolean shouldDollowUp) {
        if (animating) {
            MapSurface surface = (MapSurface) this.view;
            if (surface != null) {
                MapHandle map = ((MapWidget) surface).map;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    RemoteProxy proxy = (MapDelegate) map.delegate;
                    proxy.transact(proxy.obtainData(), 8);
                } catch (RemoteException e) {
                    throw new ChainedFailureException(11, e);
                }
            }
            // The queue and the animating flag are cleared even without a view; with
            // shouldDollowUp, the pending target is then replayed without animation, keeping its
            // my-location flag, and pendingRequest is cleared afterward.
            queuedRequest = null;
            animating = false;
            if (shouldDollowUp) {
                final LifecycleRegistry l = pendingRequest;
                if (l != null) {
                    final RouteArea r = (RouteArea) l.listeners;
                    this.moveCamera(r, false, (boolean) l.destroyed);
                    pendingRequest = null;
                }
            }
        }
    }
}
