/*
 * Holds one value for building route requests, set by whichever constructor is used. The value is
 * a RouteSet or a SettingsConfig stored as given, or a list of sort attributes compiled into
 * selector pairs. ListState builds the sort form, and Presenter builds one Wrapper from its
 * settings and one from its preferences.
 */
package app.presentation.pipeline;

import attributes.SortAttribute;

import java.util.ArrayList;

import logging.LogSettings;

import pairs.SelectorPair;

import routes.RouteSet;

import routing.RouteRequestFactory;

import selectors.AttributeSelector;

import commonutil.TextUtils2;

public final class Wrapper extends RouteRequestFactory {
    public final Object value;

    public Wrapper(RouteSet set) {
        this.value = set;
    }

    /** The settings block is held as given too. */
    public Wrapper(toggles.SettingsConfig settings) {
        this.value = settings;
    }

    public Wrapper(ArrayList attrs, LogSettings logger) {
        super();
        // An empty list leaves value null without compiling anything, so readers of value must
        // handle null.
        if (TextUtils2.isEmpty(attrs)) {
            this.value = null;
            return;
        }
        // Each attribute becomes a pair of its two selectors
        final ArrayList<SelectorPair> pairs = new ArrayList<>();
        for (Object item : attrs) {
            // Every element must be a SortAttribute or the cast throws; three attributes, for
            // example, yield six AttributeSelectors in three pairs, which are then compiled.
            SortAttribute attr = (SortAttribute) item;
            SelectorPair pair = new SelectorPair(new AttributeSelector(attr, 0), new AttributeSelector(attr, 1));
            pairs.add(pair);
        }
        this.value = logger.compile(pairs);
    }
}
