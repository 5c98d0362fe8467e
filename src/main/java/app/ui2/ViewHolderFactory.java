/*
 * Factory that creates a ViewHolder for a parent ViewGroup with an extra int argument.
 */
package app.ui2;

import android.view.ViewGroup;

import app.commonutil.ViewHolder;

public interface ViewHolderFactory
{
    ViewHolder createViewHolderAt(final ViewGroup p0, final int p1);
}
