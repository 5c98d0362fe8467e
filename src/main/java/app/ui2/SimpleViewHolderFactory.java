/*
 * Factory that creates a ViewHolder for a given parent ViewGroup.
 */
package app.ui2;

import android.view.ViewGroup;

import app.commonutil.ViewHolder;

public interface SimpleViewHolderFactory
{
    ViewHolder createViewHolder(final ViewGroup parent);
}
