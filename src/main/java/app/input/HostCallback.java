/*
 * Handles the two callbacks a DialogHostView reports to a DialogHostPresenter, chosen by kind: 0
 * for a dialog result, any other value for a visibility change. Results close the dialog and
 * publish the result; visibility changes advance the presenter binder's queue and publish a
 * VisibilityChange.
 */
package app.input;

import commonutil.VisibilityChange;
import app.dialogs.DialogRequest;
import logging.Logger2;
import presenter.Property;
import results.DialogResult;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.BiConsumer;

public final class HostCallback implements BiConsumer {
    public final int kind;

    public final DialogHostPresenter owner;

    public HostCallback(DialogHostPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(final Object request, final Object result) {
        switch (kind) {
            case 0: {
                final DialogRequest openedRequest = (DialogRequest) request;
                final DialogResult sentResult = (DialogResult) result;
                DialogHostPresenter dialogHostPresenter = owner;
                final Property state = dialogHostPresenter.dialogRequest;
                // Results of a request that is no longer current are ignored, so a stale dialog
                // cannot close the new one.
                if (Objects.equals(openedRequest, state.value)) {
                    // Dismissed before the result is published, so subscribers already see no
                    // current request; a null result closes the dialog but publishes nothing.
                    dialogHostPresenter.dismissDialog();
                    if (sentResult != null) {
                        dialogHostPresenter.resultEvents.onNext(sentResult);
                    }
                }
                break;
            }
            default: {
                DialogHostPresenter owner = this.owner;
                final DialogRequest openedRequest = (DialogRequest) request;
                Boolean visible = (Boolean) result;
                try {
                    // Drops the finished head of the queue, then runs the new head without
                    // removing it, so that step stays at the head until the next visibility change
                    // removes it.
                    ArrayDeque<Runnable> immutableQueue = ((ArrayDeque<Runnable>) owner.binder.queue);
                    immutableQueue.remove();
                    Runnable queueHead2 = immutableQueue.peek();
                    if (queueHead2 != null) {
                        queueHead2.run();
                    }
                } catch (final NoSuchElementException e) {
                    final Logger2 logger = DialogHostPresenter.LOG;
                    logger.error("Error on finishing an animation in the host " + String.valueOf(owner.view) + " when visibility changed to " + visible + " for dialog with request " + String.valueOf(openedRequest), e);
                }
                final VisibilityChange currentVisibility = new VisibilityChange(openedRequest, visible);
                owner.visibilityEvents.onNext(currentVisibility);
                break;
            }
        }
    }
}
