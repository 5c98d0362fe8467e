/*
 * Builds the compiled inputs for a list screen from an AppConfig at construction, then keeps
 * attachments saved later. Item and extra lists are compiled through the given LogSettings only
 * when the endpoint is a ListEndpoint with non-empty items. The filter list is compiled only when
 * filtering is enabled and has items. Sorting goes into a Wrapper, and the mapping goes into a
 * SectionsHolder.
 */
package app.presentation.pipeline;

import appconfig.AppConfig;

import attributes.FilterConfig;

import core.Checks;

import endpoints.ListEndpoint;

import leaderboard.Leaderboard;

import lists.CompiledList;

import logging.LogSettings;

import app.feed.SectionsHolder;

import results.ResultMap;

import toggles.SettingsConfig;

import commonutil.TextUtils2;

/**
 * 列表状态
 */
public final class ListState extends Checks {
    public final SectionsHolder mapper;
    public final Wrapper sorter;
    public final CompiledList items;
    public final CompiledList filter;
    public final CompiledList extras;
    public final boolean hasFilter;

    public ListState(AppConfig config, ResultMap resultMap, Leaderboard leaderboard, LogSettings logger) {
        if (config.endpoint instanceof ListEndpoint) {
            ListEndpoint attr = (ListEndpoint) config.endpoint;
            // extras is compiled only when items is non-empty, so a ListEndpoint with empty items
            // but some extras leaves both fields null.
            if (TextUtils2.isNotEmpty(attr.items)) {
                this.items = logger.compile(attr.items);
                this.extras = logger.compile(attr.extras);
            } else {
                this.items = null;
                this.extras = null;
            }
        } else {
            this.items = null;
            this.extras = null;
        }

        FilterConfig attr = config.filter;
        if (attr != null && attr.enabled) {
            // hasFilter follows the enabled flag alone, so it can be true while filter is null
            // when the filter's items are empty.
            this.hasFilter = true;
            if (TextUtils2.isNotEmpty(config.filter.items)) {
                this.filter = logger.compile(config.filter.items);
            } else {
                this.filter = null;
            }
        } else {
            this.hasFilter = false;
            this.filter = null;
        }
        this.sorter = new Wrapper(config.sorting, logger);
        SettingsConfig settings = config.settings;
        // A null settings block counts as enabled. The logger is cast to ObservableFactory, so a
        // LogSettings of any other type throws ClassCastException here.
        this.mapper = new SectionsHolder(leaderboard, resultMap, config.mapping, settings == null || settings.enabled, (binding.ObservableFactory) logger);
    }

    /** Attachments kept for this list, in the order saved. */
    public final java.util.List<app.model3.Attachment> attachments = new java.util.ArrayList<>();

    /** Keeps the attachment; gives its bytes once kept. */
    public reactive.Deferred save(app.model3.Attachment attachment) {
        // Maybe.fromCallable runs the lambda on each subscription, not at call time, so the
        // attachment is added once per subscriber. A null data value makes the Maybe complete
        // empty.
        return reactive.Deferred.wrap(io.reactivex.rxjava3.core.Maybe.fromCallable(() -> {
            attachments.add(attachment);
            return attachment.data;
        }));
    }
}
