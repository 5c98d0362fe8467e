/*
 * Dispatches a two-argument callback by kind. Each kind pairs a captured target with the
 * callback's two arguments to do one job: bind a row, consume a one-shot focus request, step an
 * animation queue, queue a pending dialog, progress or value update, turn a format-tag attribute
 * into a span, collect a header, or emit a stored error. The constructor fixes both kind and
 * target, so the caller must pass arguments of the types that kind casts to, or a
 * ClassCastException is thrown. Kinds 15 and above all fall to the header-writing default branch.
 */
package app.binding;

import items.SwipeTarget;

import ui.binding.ButtonView;
import ui.binding.CodeEditBinding;
import ui.binding.ProgressView;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import app.icons.IconLoader;

import app.driver.ui3.RowViewHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jobs.PendingUpdate;

import logging.Logger2;

import app.driver.dialog.DialogHostView;

import app.input.DialogPresenter;
import app.input.PendingValueField;
import app.input.ProgressPresenter;
import app.input.ProgressRequest;
import app.input.StampedValue;
import app.input.TextInputBase;

import requests.HeaderWriter;
import requests.RequestState;

import spans.AccentColor;
import app.text.SpannableFormatter;
import app.text.model.RgbColorAttribute;
import app.text.model.StrikethroughAttribute;
import app.text.model.StyleAttribute;
import app.text.model.ThemeColorAttribute;
import app.text.model.UnderlineAttribute;
import spans.TextStyle;

import streamimpl.BasicEmitter;

import streams.ResultEmitter;

import tasks.ValueUpdateTask;

import commonutil.KeyValueEntry;

import app.style.MessageStyle;
import uicontract.SwipeAction;
import uicontract.ValueField;
import uicontract.ValueView;

import app.checkout.cardform.CardFormViews;
import uiutil.UiUtils;

import viewmodels.ProgressState;
import viewmodels.ValueState;

import viewstate.CodeInputState;
import viewstate.InitialValueHolder;
import app.input.DialogHostPresenter;
import app.dialogs.DialogRequest;
import viewstate.SwipeState;

/**
 * A raw BiConsumer, so both arguments arrive as Object and each branch casts them to what its kind
 * expects.
 */
public final class EventBinder implements BiConsumer {

    /**
     * Selects the branch in accept: 0 to 14 have their own case, and any other value writes a
     * header.
     */
    public final int kind;
    /**
     * The object the branch acts on; its required type depends on kind, for example IconLoader for
     * 0, an ArrayList for 10, a HashMap for 11 and a Throwable for 14.
     */
    public final Object target;

    public EventBinder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }


    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int mode = this.kind;
        AccentColor color_custom;
        TextStyle style;

        switch (mode) {
            case 0:
                IconLoader presenter = (IconLoader) this.target;
                BrowserHost item = (BrowserHost) obj;
                RowViewHolder holder = (RowViewHolder) obj2;
                ButtonView buttonView = holder.primaryView;
                ProgressView progressView = holder.secondaryView;
                buttonView.setText(item.title);

                app.driver.ui.TextColorStyler styler = holder.ratingView;

                styler.setText(item.subtitle);

                // A succeeded item gets the success icon and SUCCESS style; otherwise it gets the
                // warning icon with NORMAL style, so a failure is set apart only by its icon.
                String iconName = item.succeeded ? "IC_SMALL_SUCCESS" : "IC_SMALL_WARNING";
                MessageStyle newState = item.succeeded ? MessageStyle.SUCCESS : MessageStyle.NORMAL;
                styler.applyStyle(newState);

                UiUtils.bindIcon(presenter, iconName, progressView);
                return;
            case 1:
                TextInputBase entryPoint = (TextInputBase) this.target;
                ValueField picker = (ValueField) obj;
                Boolean requestFocus = (Boolean) obj2;
                // Null and false do nothing. True focuses the field and then writes false to
                // enabledState, consuming the request.
                if (requestFocus != null && requestFocus) {
                    picker.requestInputFocus();
                    entryPoint.enabledState.setValue(Boolean.FALSE);
                }
                return;

            case 2:
                // Maps the second argument through the captured function and writes the result
                // into the view given first.
                Function transformation = (Function) this.target;
                ((ValueView) obj).setValue(transformation.apply(obj2));
                return;
            case 3:
                DialogPresenter client = (DialogPresenter) this.target;
                Integer id = (Integer) obj;
                Boolean isVisible = (Boolean) obj2;

                try {
                    ArrayDeque<Runnable> queue = (ArrayDeque) client.helper.queue;
                    // Drops the queue head, the animation that just finished. On an empty queue
                    // this throws NoSuchElementException, which is logged below instead of
                    // propagated.
                    queue.remove();
                    // peek leaves the next animation at the head while it runs, so its own finish
                    // callback removes it with the remove() above.
                    Runnable next = (Runnable) queue.peek();
                    if (next != null) {
                        next.run();
                    }
                } catch (NoSuchElementException e) {
                    DialogPresenter.LOG.error(
                            "Error on finishing an animation in the host " + client.hostName + " when visibility changed to " + isVisible + " for bottom bar with id " + id, e
                    );
                }

                // Runs whether or not the queue step failed, so subscribers see every visibility
                // change as an (id, visible) pair.
                client.disposables.onNext(new KeyValueEntry(id, isVisible));
                return;
            case 4:
                CodeInputState codeState = (CodeInputState) this.target;
                CodeEditBinding binding = (CodeEditBinding) obj;
                Boolean requested = (Boolean) obj2;

                // Same one-shot rule as kind 1: only true focuses the code input, and the request
                // is then reset to false.
                if (requested != null && requested) {
                    ((CodeEdit) binding.view).focusInput();
                    codeState.focusRequest.set(Boolean.FALSE);
                }
                return;

            case 5:
                DialogHostPresenter container = (DialogHostPresenter) this.target;
                DialogHostView adState = (DialogHostView) obj;
                DialogRequest adType = (DialogRequest) obj2;

                // A null request is skipped; otherwise the work is queued on the binder and not
                // applied here.
                if (adType != null) {
                    container.binder.enqueue(new PendingUpdate(container, adState, adType, 6));
                }
                return;
            case 6:
                ProgressPresenter container2 = (ProgressPresenter) this.target;
                ProgressState state = (ProgressState) obj;
                ProgressRequest request = (ProgressRequest) obj2;

                // A null request is skipped; a present one is queued as a pending update on the
                // helper.
                if (request != null) {
                    container2.helper.enqueue(new PendingUpdate(container2, state, request, 7));
                }
                return;
            case 7:
                InitialValueHolder stateHolder = (InitialValueHolder) this.target;

                ValueView view = (ValueView) obj;
                Object value = obj2;

                // Only the first value reaches the view; after that initialized stays true and
                // later values are dropped.
                if (!stateHolder.initialized) {
                    view.setValue(value);
                    stateHolder.initialized = true;
                }
                return;

            case 8:
                PendingValueField valueField = (PendingValueField) this.target;
                ValueState valueState = (ValueState) obj;
                StampedValue result = (StampedValue) obj2;

                // A null result is skipped; otherwise a value update task is queued on the field's
                // helper.
                if (result != null) {
                    valueField.helper.enqueue(new ValueUpdateTask(10, valueState, result));
                }
                return;

            case 9:
                SwipeState listener2 = (SwipeState) this.target;
                SwipeTarget view2 = (SwipeTarget) obj;
                SwipeAction factory = (SwipeAction) obj2;

                // Forwards the target and action unchanged as one pair to the swipe event stream.
                listener2.swipeEvents.onNext(new KeyValueEntry(view2, factory));
                return;
            case 10:
                // Turns one attribute of a format tag into a span style
                ArrayList marker = (ArrayList) this.target;
                // Despite the variable names, the first argument is the attribute name and the
                // second its value. Recognised attributes append to the captured list; unknown
                // names fall to the default and are ignored without a report.
                String textStyleIndex = (String) obj;
                String color = (String) obj2;

                Logger2 logger = SpannableFormatter.logger;
                // getClass throws NullPointerException on a null name before the string switch
                // runs.
                textStyleIndex.getClass();
                switch (textStyleIndex) {
                    case "underline":
                        // Only the exact value "true" adds the attribute; "false", "TRUE" or null
                        // add nothing.
                        if ("true".equals(color)) {
                            marker.add(UnderlineAttribute.INSTANCE);
                        }
                        return;
                    case "strikethrough":
                        if ("true".equals(color)) {
                            marker.add(StrikethroughAttribute.INSTANCE);
                        }
                        return;

                    case "color":
                        try {
                            String str = color;

                            // A value must start with '#'; an empty or null value throws here and
                            // is caught below like any other bad color.
                            if (str.charAt(0) != '#') {
                                throw new IllegalArgumentException("Unknown color: " + str);
                            }

                            // The hex digits are parsed before the length is checked, so a value
                            // too long for a long fails here with NumberFormatException.
                            long rgb = Long.parseLong(str.substring(1), 16);
                            // Seven characters mean six hex digits with no alpha, so alpha is
                            // forced to FF: "#FF0000" parses to 0xFF0000 and becomes 0xFFFF0000.
                            // Nine characters are kept as parsed, and any other length is
                            // rejected.
                            if (str.length() == 7) {
                                rgb |= 0xFF000000L;
                            } else if (str.length() != 9) {
                                throw new IllegalArgumentException("Unknown color: " + str);
                            }

                            // The int cast keeps the low 32 bits, which hold the full ARGB value.
                            marker.add(new RgbColorAttribute((int) rgb));
                            return;

                        } catch (Throwable e) {
                            // Every failure, including the IllegalArgumentExceptions thrown above,
                            // is reported as one generic bad-color error, and nothing is added to
                            // the list.
                            logger.report(new IllegalArgumentException(UiUtils.concat("Bad color in spannable string format tag: ", color)));
                            return;
                        }
                    case "style":
                        color.getClass();
                        // Each known short name maps to one TextStyle constant. An unknown name
                        // leaves style null, so it is reported below and not added.
                        switch (color) {
                            case "b1":
                                style = TextStyle.STYLE_04_B1;
                                break;
                            case "c1":
                                style = TextStyle.STYLE_06_C1;
                                break;
                            case "c2":
                                style = TextStyle.STYLE_07_C2;
                                break;
                            case "h1":
                                style = TextStyle.STYLE_01_H1;
                                break;
                            case "h2":
                                style = TextStyle.STYLE_02_H2;
                                break;
                            case "h3":
                                style = TextStyle.STYLE_03_H3;
                                break;
                            case "p1":
                                style = TextStyle.STYLE_05_P1;
                                break;
                            case "t2":
                                style = TextStyle.STYLE_08_T2;
                                break;
                            default:
                                style = null;
                                break;
                        }
                        if (style != null) {
                            marker.add(new StyleAttribute(style));
                            return;
                        }
                        logger.report(new IllegalArgumentException("Unknown style name in spannable string format tag: " + color));
                        return;
                    case "color-custom":
                        color.getClass();
                        // Only the three accent names are accepted; any other is reported and
                        // nothing is added.
                        switch (color) {
                            case "accent_positive":
                                color_custom = AccentColor.ACCENT_POSITIVE;
                                break;
                            case "accent_negative":
                                color_custom = AccentColor.ACCENT_NEGATIVE;
                                break;
                            case "accent_neutral":
                                color_custom = AccentColor.ACCENT_NEUTRAL;
                                break;
                            default:
                                color_custom = null;
                                break;
                        }
                        if (color_custom != null) {
                            marker.add(new ThemeColorAttribute(color_custom));
                            return;
                        }
                        logger.report(new IllegalArgumentException("Unknown color name in spannable string format tag: " + color));
                        return;
                    default:
                        return;
                }
            case 11:
                HashMap map = (HashMap) this.target;
                String key = (String) obj;
                String value2 = (String) obj2;
                // The first value stored for a key wins, and a later duplicate is ignored.
                map.putIfAbsent(key, value2);
                return;
            case 12:
                CardFormViews views = (CardFormViews) this.target;
                Boolean shouldClose = (Boolean) obj2;
                // The flag is unboxed, so it must not be null; only true dismisses the host.
                if (shouldClose) {
                    views.host.dismiss();
                }
                return;
            case 13:
                RequestState exceptionHandler = (RequestState) this.target;

                String ignoredMessage = (String) obj;
                ResultEmitter emitter = (ResultEmitter) obj2;
                // The message argument is not used; the failure stored on the request state is
                // emitted instead.
                Throwable throwable = exceptionHandler.failure;

                ((BasicEmitter) emitter).emitError(throwable);
                return;
            case 14:
                Throwable throwable2 = (Throwable) this.target;

                String ignoredMessage2 = (String) obj;
                ResultEmitter emitter2 = (ResultEmitter) obj2;

                ((BasicEmitter) emitter2).emitError(throwable2);
                return;
            default:
                HeaderWriter listener3 = (HeaderWriter) this.target;
                String key2 = (String) obj;
                String value3 = (String) obj2;

                // Writes the pair to the captured header writer; a duplicate key is handled by
                // HeaderWriter.add.
                listener3.add(key2, value3);
                return;
        }
    }
}
