/*
 * Builds a horizontal toolbar by inflating smart_align_toolbar into itself, then pads its start
 * and end and sizes the navigation button as a square. Each view and size is a kotlin Lazy over a
 * ToolbarViewProvider given this toolbar and an index, so it is computed on the first getValue and
 * then kept. The accessors and setters cast those values to the types they expect, so a provider
 * that returns another type fails with ClassCastException on first use.
 */
package com.lanviren.taxi.design.customviews.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanviren.taxi.driver.R;

import app.toolbar.ToolbarViewProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A toolbar row with a navigation button, a title and a subtitle below it. Its views and sizes
 * are looked up lazily, on first use.
 */
public class SmartAlignToolbar extends LinearLayout {
    public final Lazy navigationButton = LazyKt.lazy(new ToolbarViewProvider(this, 0));
    public final Lazy titleView = LazyKt.lazy(new ToolbarViewProvider(this, 1));
    public final Lazy subtitleView = LazyKt.lazy(new ToolbarViewProvider(this, 2));
    public final Lazy iconSize = LazyKt.lazy(new ToolbarViewProvider(this, 3));
    public final Lazy insetStart = LazyKt.lazy(new ToolbarViewProvider(this, 4));
    public final Lazy insetEnd = LazyKt.lazy(new ToolbarViewProvider(this, 5));
    public final Lazy onePixelSp = LazyKt.lazy(new ToolbarViewProvider(this, 6));

    public SmartAlignToolbar(Context context) {
        this(context, null);
    }

    public SmartAlignToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Passing true attaches the inflated children to this toolbar before the next lines read
        // three of the lazy values and the navigation button's params.
        LayoutInflater.from(context).inflate(R.layout.smart_align_toolbar, this, true);
        setPaddingRelative((Integer) insetStart.getValue(), 0, (Integer) insetEnd.getValue(), 0);
        // The icon size comes as a Float and is rounded to an int: 23.6 becomes 24, which is used
        // for both width and height.
        int icon = Math.round((Float) iconSize.getValue());
        // The params object is changed in place rather than replaced.
        LayoutParams params = (LayoutParams) navigation().getLayoutParams();
        params.width = icon;
        params.height = icon;
    }

    public ImageButton navigation() {
        return (ImageButton) navigationButton.getValue();
    }

    public AppCompatTextView title() {
        return (AppCompatTextView) titleView.getValue();
    }

    public void setTitle(CharSequence title) {
        title().setText(title);
    }

    /** The subtitle line is hidden while it has no text. */
    public void setSubtitle(CharSequence subtitle) {
        AppCompatTextView view = (AppCompatTextView) subtitleView.getValue();
        view.setText(subtitle);
        // Null and empty text both set GONE, so the subtitle takes no space; any other text shows
        // it.
        view.setVisibility(subtitle == null || subtitle.length() == 0 ? GONE : VISIBLE);
    }
}
