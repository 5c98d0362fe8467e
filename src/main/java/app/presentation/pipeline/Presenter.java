/*
 * Builds and holds the collaborators that the pipeline classes read from one AppConfig: list
 * state, host client, item store, storage, two key stores, tracker and two Wrappers. The providers
 * and StepFunction keep a Presenter and read these final fields when they run. One logger object
 * is shared by ListState, HostClient, the token store and the Tracker.
 */
package app.presentation.pipeline;

import appconfig.AppConfig;

import app.model3.FailureResult;

import core.Checks;

import host.resolve.HostClient;

import keystore.KeyValueStore;

import leaderboard.Leaderboard;

import logging.LogSettings;

import permissions.Permissions;

import protocol.Scheme;

import results.ResultMap;

import storage.Storage;

import store.ItemStore;

import tracking.Tracker;

public final class Presenter extends Checks {
    public final AppConfig config;
    public final Permissions context;
    public final ListState repository;
    public final FailureResult cache;
    public final HostClient connection;
    public final ItemStore list;
    public final Storage storage;
    public final KeyValueStore keyStore;
    public final KeyValueStore tokenStore;
    public final Tracker tracker;
    public final Wrapper settings;
    public final Wrapper preferences;

    public Presenter(AppConfig config, Leaderboard leaderboard, ResultMap resultMap, Permissions permissions, boolean enableLog) {
        this.config = config;
        this.context = permissions;
        // Created as an ObservableFactory because ListState casts the logger back to that type;
        // its enabled flag is set before it is handed to any collaborator.
        LogSettings logger = new binding.ObservableFactory();
        logger.enabled = enableLog;
        // ListState compiles its lists and builds its sorting Wrapper and SectionsHolder here,
        // during construction.
        this.repository = new ListState(config, resultMap, leaderboard, logger);
        this.cache = new FailureResult();
        // The port follows the scheme: 443 for HTTPS, and 80 for any other value, including null.
        this.connection = new HostClient(config.endpoint, config.scheme == Scheme.HTTPS ? 443 : 80, logger);
        this.list = new ItemStore(18);
        this.storage = new Storage(config.storage);
        this.keyStore = new KeyValueStore(config.keyStore);
        // keyStore and tokenStore are separate KeyValueStore instances, and only tokenStore is
        // given the logger.
        this.tokenStore = new KeyValueStore(config.tokenStore, logger);
        this.tracker = new Tracker(config.filter, logger);
        this.settings = new Wrapper(config.settings);
        this.preferences = new Wrapper(config.preferences);
    }
}
