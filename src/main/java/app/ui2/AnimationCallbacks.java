/*
 * Animator listener whose kind selects what happens at the end. For kind 0, the target is a
 * Holder: its view is detached, it is removed from its adapter, its controller is re-enabled, and
 * the Runner given as context runs. For any other kind, a TextView is reset to the theme TEXT
 * color resolved from the Context. Cancel, repeat and start do nothing.
 */
package app.ui2;

import app.runner.Runner;
import app.theme.ThemeColors;

import android.animation.Animator;
import android.content.Context;
import android.widget.TextView;

public final class AnimationCallbacks implements Animator.AnimatorListener
{
    public final int kind;
    public final Object target;
    /**
     * Holds a Runner for kind 0 and a Context otherwise, and is cast accordingly.
     */
    public final Object context;
    
    public AnimationCallbacks(final int kind, final Object o, final Object o2) {
        this.kind = kind;
        this.target = o;
        this.context = o2;
    }
    
    @Override
    public final void onAnimationCancel(final Animator animator) {
        switch (this.kind) {
            case 1: {}
        }
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.kind) {
            default: {
                ((TextView)this.target).setTextColor(ThemeColors.TEXT.resolve((Context)this.context));
                return;
            }
            case 0: {
                final Holder holder = (Holder)this.target;
                final ViewDetacher detacher = (ViewDetacher)holder.detacher.getValue();
                ViewDetacher.detach(holder.view);
                holder.adapter.removeHolder(holder);
                // The controller is re-enabled only after the holder has left the adapter, and the
                // runner runs last.
                holder.controller.setEnabled(true);
                ((Runner)this.context).run();
                return;
            }
        }
    }
    
    @Override
    public final void onAnimationRepeat(final Animator animator) {
        switch (this.kind) {
            case 1: {}
        }
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        switch (this.kind) {
            case 1: {}
        }
    }
}
