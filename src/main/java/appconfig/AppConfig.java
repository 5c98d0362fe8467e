package appconfig;

import address.HostAddressScheme;

import attributes.FilterConfig;

import java.util.ArrayList;

import meltaza.MeltaZaScheme;

import toggles.SettingsConfig;

/**
 * The config of one list screen: where its items come from, how they are filtered and sorted, its
 * settings and its DNS mapping.
 */
public final class AppConfig {
    public HostAddressScheme endpoint;
    public FilterConfig filter;
    public ArrayList sorting;
    public SettingsConfig settings;
    public MeltaZaScheme mapping;
    public protocol.Scheme scheme;
    public java.util.Map storage;
    public java.util.Map keyStore;
    public java.util.Map tokenStore;
    public routes.RouteSet preferences;
}
