/*
 * Holds several unrelated roles in one class, and each group of methods casts the delegate and
 * value slots to its own types. As a location filter, delegate is a logger and value is the last
 * accepted fix. As a request tracker (kind 3), it holds a weak set plus a list. As a callback
 * wrapper, it runs a consumer on subscription and silences downstream once that fails. As a text
 * writer, it appends name=value fields. As a transport listener (kind 5), it passes lifecycle
 * events on to a manager.
 */
package app.driver.location;

import structures.OrderList;

import errors.ErrorReporter;

import payments.LatLng2;

import logconfig.LogConfig;

import logconfig.LogLevel;

import formatting.FieldWriter;

import fields.FieldValue;

import logging.Logger2;

import common.GeoUtils;

import commonutil.TextUtils2;

import androidx.lifecycle.c0_2;

import callbacks.ResultCallback;

import com.google.android.gms.internal.measurement.J0_2;

import events.Event;

import functions.Consumer2;

import eventsimpl.EmptyEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import requests.Cancellable;
import requests.Request;

import channel.Connection;
import channel.EventLogger;
import channel.ShutdownReason;
import channel.TaskRunner;

import plugins.ObservableValue;

import channelimpl.ShutdownRunnable;
import channelimpl.TerminationTask;
import channelimpl.TransportImpl;
import channelimpl.TransportListener;
import channelimpl.TransportManager;

public final class LocationFilter implements ResultCallback, TransportListener {
    /**
     * Only toString reads this; 3 selects the form that shows the request count.
     */
    public final int kind;
    /**
     * Holds a logger, request set, OrderList, downstream callback, field writer or transport,
     * depending on the role.
     */
    public final Object delegate;
    /**
     * Holds the last accepted fix, request list, LinkedHashMap, consumer, log configuration or
     * transport manager; the location methods replace it with each fix they accept.
     */
    public Object value;
    /**
     * Means a warning was already reported, the subscription failed, a field was already written,
     * shutdown was seen, or, for kind 3, paused; no method of this class clears it once it is set.
     */
    public boolean flag;

    /**
     * Fills the slots directly and leaves flag false; the callback and field-writer methods need a
     * delegate and value that no other constructor supplies.
     */
    public LocationFilter(int kind, Object delegate, Object value) {
        this.kind = kind;
        this.delegate = delegate;
        this.value = value;
    }

    /**
     * A null request counts as removed. The request is taken out of both the set and the list, is
     * cleared only if it was in at least one of them, and the result says whether it was.
     */
    public boolean clearAndRemove(Request request) {
        boolean removed = true;
        if (request == null) {
            return true;
        }
        boolean removedFromSet = ((Set) delegate).remove(request);
        if (!((ArrayList) value).remove(request) && !removedFromSet) {
            removed = false;
        }
        if (removed) {
            ((Cancellable) request).clear();
        }
        return removed;
    }

    @Override
    public void onSubscribe(Event event) {
        // The consumer runs before downstream sees the event; if it throws, the error first goes
        // to ErrorReporter.throwIfFatal, then the event is disposed, downstream gets an empty
        // event followed by the error, and flag silences later results.
        ResultCallback downstream = (ResultCallback) delegate;
        try {
            ((Consumer2) value).accept(event);
        } catch (Throwable error) {
            ErrorReporter.throwIfFatal(error);
            flag = true;
            event.dispose();
            downstream.onSubscribe(EmptyEvent.INSTANCE);
            downstream.onError(error);
            return;
        }
        downstream.onSubscribe(event);
    }

    public ArrayList filter(List list, boolean keepLast) {
        // Each accepted fix becomes the reference for the next one, so the list is thinned against
        // a moving point: with fixes A, B and C, where B is too close to A, C is compared with A.
        ArrayList accepted = new ArrayList<>(list.size());
        for (LatLng2 location : (List<LatLng2>) list) {
            if (accepts(location, (LatLng2) value)) {
                value = location;
                accepted.add(location);
            }
        }
        // With keepLast, a list that had items but none accepted still yields its last item, which
        // also becomes the reference.
        if (keepLast && accepted.isEmpty() && !list.isEmpty()) {
            accepted.add(value = (LatLng2) TextUtils2.last(list));
        }
        return accepted;
    }

    // A fix is taken when it is clearly more accurate or has moved beyond the accuracy radius.
    public boolean accepts(LatLng2 candidate, LatLng2 previous) {
        // A null candidate is rejected, and with no previous fix any candidate passes; a negative
        // accuracy is always rejected, and only the first one per instance is reported to the
        // logger.
        if (candidate != null) {
            if (previous != null) {
                float accuracy = candidate.accuracy;
                if (accuracy < 0.0F) {
                    if (!flag) {
                        flag = true;
                        ((Logger2) delegate)
                                .reportError(new IllegalArgumentException("Location with undefined accuracy: "
                                .concat(String.valueOf(candidate))));
                        return false;
                    }
                    return false;
                }
                // Example: with a previous accuracy of 20, a candidate of 18 passes because 18 <
                // 19; a candidate of 20 passes only if it is at least 15 away (0.75 × max(20,
                // 20)).
                if (!(accuracy < previous.accuracy * 0.95)
                        && !(GeoUtils.distanceBetween(candidate, previous) >= Math.max(candidate.accuracy, previous.accuracy) * 0.75)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public void appendMessage(int index, String name, FieldValue fieldValue) {
        FieldWriter writer = (FieldWriter) delegate;
        LogLevel level = ((LogConfig) value).levelFor(index);
        // A hidden level writes nothing, and a null is written only when the level includes nulls;
        // a collapsed level prints {..}, and any other lets the value describe itself at the child
        // level chosen by its id.
        if (!level.isHidden() && (fieldValue != null || level.includesNull())) {
            if (flag) {
                writer.append(", ");
            }
            flag = true;
            writer.builder.append(name);
            writer.append("=");
            if (fieldValue == null) {
                writer.append("null");
            } else if (level.isCollapsed()) {
                writer.append("{..}");
            } else {
                fieldValue.describeTo(writer, level.forChild(fieldValue.getId()));
            }
        }
    }

    public void appendMessageList(int index, String name, List list) {
        FieldWriter writer = (FieldWriter) delegate;
        LogLevel level = ((LogConfig) value).levelFor(index);
        if (!level.isHidden() && (list != null || level.includesNull())) {
            if (flag) {
                writer.append(", ");
            }
            // first suppresses the separator before the first item, while flag separates whole
            // fields.
            int first = 1;
            flag = true;
            writer.builder.append(name);
            writer.append("=");
            if (list == null) {
                writer.append("null");
            } else if (level.isCollapsed()) {
                writer.append("{..}");
                // A collapsed list also shows its size, for example {..}[3] for three items.
                writer.builder.append("[").append(list.size());
                writer.append("]");
            } else {
                writer.append("[");
                for (FieldValue fieldValue : (List<FieldValue>) list) {
                    if (first == 0) {
                        writer.append(", ");
                    }
                    if (fieldValue == null) {
                        writer.append("null");
                    } else {
                        fieldValue.describeTo(writer, level.forChild(fieldValue.getId()));
                    }
                    first = 0;
                }
                writer.append("]");
            }
        }
    }

    public void appendScalar(String name, int index, Object fieldValue) {
        FieldWriter writer = (FieldWriter) delegate;
        LogLevel level = ((LogConfig) value).levelFor(index);
        // Unlike the other writers there is no null check, so a null reaches appendValue unless
        // the level is hidden or collapsed.
        if (!level.isHidden()) {
            if (flag) {
                writer.append(", ");
            }
            flag = true;
            writer.builder.append(name);
            writer.append("=");
            if (level.isCollapsed()) {
                writer.append("{..}");
            } else {
                writer.appendValue(fieldValue);
            }
        }
    }

    public void appendScalarList(int index, String name, List list) {
        FieldWriter writer = (FieldWriter) delegate;
        LogLevel level = ((LogConfig) value).levelFor(index);
        if (!level.isHidden() && (list != null || level.includesNull())) {
            if (flag) {
                writer.append(", ");
            }
            int first = 1;
            flag = true;
            writer.builder.append(name);
            writer.append("=");
            if (list == null) {
                writer.append("null");
            } else if (level.isCollapsed()) {
                writer.append("{..}");
                writer.builder.append("[").append(list.size());
                writer.append("]");
            } else {
                writer.append("[");
                // Items go straight to appendValue, with no per-item null branch as in
                // appendMessageList.
                for (Object item : list) {
                    if (first == 0) {
                        writer.append(", ");
                    }
                    writer.appendValue(item);
                    first = 0;
                }
                writer.append("]");
            }
        }
    }

    /**
     * Wire messages' text (settings of app.logging): starts the field as name=, after ", " when a
     * field came before. A null value is written as null only at WITH_NULLS, else skipped.
     */
    private boolean startMessageField(int index, String name, Object fieldValue) {
        app.logging.LogLevel level = ((app.logging.LogConfig) value).levelFor(index);
        // Returns true only when a non-null value still has to be written by the caller; no level
        // but WITH_NULLS is checked, so nothing here is hidden or collapsed.
        if (fieldValue == null && level != app.logging.LogLevel.WITH_NULLS) {
            return false;
        }
        FieldWriter writer = (FieldWriter) delegate;
        if (flag) {
            writer.append(", ");
        }
        flag = true;
        writer.builder.append(name);
        writer.append("=");
        if (fieldValue == null) {
            writer.append("null");
            return false;
        }
        return true;
    }

    /** A string field of a wire message, in single quotes. */
    public void appendStringField(int index, String name, String text) {
        if (startMessageField(index, name, text)) {
            ((FieldWriter) delegate).builder.append('\'').append(text).append('\'');
        }
    }

    /** A scalar field of a wire message (a number, flag, enum or bytes), as its value. */
    public void appendObjectField(String name, int index, Object fieldValue) {
        if (startMessageField(index, name, fieldValue)) {
            // A byte array is turned into its element list, for example [1, 2], before it reaches
            // appendValue.
            Object shown = fieldValue instanceof byte[] ? java.util.Arrays.toString((byte[]) fieldValue) : fieldValue;
            ((FieldWriter) delegate).appendValue(shown);
        }
    }

    /** A repeated nested wire message, as name=[a, b]; a null item is written as null. */
    public void appendListField(int index, String name, List<? extends protocol.Message> messages) {
        if (startMessageField(index, name, messages)) {
            FieldWriter writer = (FieldWriter) delegate;
            writer.append("[");
            for (int i = 0; i < messages.size(); i++) {
                if (i > 0) {
                    writer.append(", ");
                }
                protocol.Message message = messages.get(i);
                if (message == null) {
                    writer.append("null");
                } else {
                    // The delegate is handed on as a text.TextBuilder with the same configuration,
                    // so nested messages write into the same object this writer uses.
                    message.appendTo((text.TextBuilder) delegate, (app.logging.LogConfig) value);
                }
            }
            writer.append("]");
        }
    }

    /** A nested wire message, written by the message itself. */
    public void appendField(int index, String name, protocol.Message message) {
        if (startMessageField(index, name, message)) {
            message.appendTo((text.TextBuilder) delegate, (app.logging.LogConfig) value);
        }
    }

    public void appendString(int index, String name, String text) {
        FieldWriter writer = (FieldWriter) delegate;
        LogLevel level = ((LogConfig) value).levelFor(index);
        // Non-null text is quoted, as in name='abc'; a collapsed level shows {..} instead.
        if (!level.isHidden() && (text != null || level.includesNull())) {
            if (flag) {
                writer.append(", ");
            }
            flag = true;
            writer.builder.append(name);
            writer.append("=");
            if (text == null) {
                writer.append("null");
            } else if (level.isCollapsed()) {
                writer.append("{..}");
            } else {
                writer.builder.append('\'').append(text);
                writer.appendChar('\'');
            }
        }
    }

    public void transportInUse(boolean inUse) {
        TransportManager manager = (TransportManager) this.value;
        TransportImpl transport = (TransportImpl) delegate;
        // The change is not applied here but posted to the manager's syncContext together with
        // this listener's transport.
        manager.syncContext.execute(new c0_2(2, manager, transport, inUse));
    }

    public void transportShutdown(ShutdownReason reason) {
        TransportManager manager = (TransportManager) this.value;
        manager.logger.log("{0} SHUTDOWN with {1}", 2, ((TransportImpl) delegate).logId(), TransportManager.describeStatus(reason));
        // Setting flag records that shutdown was seen; transportTerminated passes it, with its
        // ordering message, to a check.
        flag = true;
        manager.syncContext.execute(new ShutdownRunnable(16, this, reason));
    }

    public void transportTerminated() {
        android.support.v4.media.session.a_2.p("transportShutdown() must be called before transportTerminated().", flag);
        TransportManager manager = (TransportManager) this.value;
        EventLogger logger = manager.logger;
        Object[] args = new Object[1];
        TransportImpl transport = (TransportImpl) delegate;
        args[0] = transport.logId();
        logger.log("{0} Terminated", 2, args);
        // The transport's entry is removed from the registry by its numeric log id, and a
        // not-in-use update is posted before termination is handled.
        Connection removedConnection = (Connection) manager.registry.transports.remove(Long.valueOf(transport.logId().id));
        TaskRunner syncContext = manager.syncContext;
        syncContext.execute(new c0_2(2, manager, transport, false));
        Iterator iterator = manager.callbacks.iterator();
        // With no manager callbacks, the termination work is posted as a TerminationTask.
        if (!iterator.hasNext()) {
            syncContext.execute(new TerminationTask(this, 1));
            return;
        }
        if (iterator.next() == null) {
            transport.getAttributes();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public void onError(Throwable error) {
        // After a failed subscription has set flag, errors skip downstream and go to
        // ObservableValue.onUnhandledError, so downstream sees at most one error.
        if (flag) {
            ObservableValue.onUnhandledError(error);
            return;
        }
        ((ResultCallback) delegate).onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        // Results that arrive after a failed subscription are dropped.
        if (flag) {
            return;
        }
        ((ResultCallback) delegate).onSuccess(result);
    }

    @Override
    public String toString() {
        // For kind 3 the text is built from the default form plus the request-set size as
        // numRequests and flag as isPaused; other kinds use the default form.
        switch (kind) {
            case 3:
                return J0_2.q(new StringBuilder().append(super.toString()).append("{numRequests=")
                        .append(((Set) delegate).size()).append(", isPaused="), flag, "}");
            default:
                return super.toString();
        }
    }

    // kind 2 and 3 hold collections; any other kind holds a logger.
    public LocationFilter(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 3's weak-keyed set lets a request drop out once nothing else references it,
            // while the list keeps strong references.
            case 2:
                delegate = new OrderList();
                value = new LinkedHashMap<>();
                flag = false;
                return;
            case 3:
                delegate = Collections.newSetFromMap(new WeakHashMap<>());
                value = new ArrayList<>();
                return;
            // Any other kind gets a logger for accepts and leaves value null, so its first fix is
            // always accepted.
            default:
                delegate = Logger2.forClass(LocationFilter.class);
                return;
        }
    }

    /**
     * Transport role: value is the manager that events are passed to, and delegate is the
     * transport being watched.
     */
    public LocationFilter(TransportManager manager, TransportImpl transport) {
        kind = 5;
        this.value = manager;
        flag = false;
        delegate = transport;
    }
}
