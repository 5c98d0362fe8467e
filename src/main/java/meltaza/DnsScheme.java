package meltaza;

import java.util.Set;

import resolver.ResolverOptions;

import routes.RouteSet;

/**
 * One DNS scheme of the options: the fields every feed request copies from it.
 */
public class DnsScheme {
    public final String title;

    public final boolean enabled;

    public final Set tags;

    public final ResolverOptions resolverOptions;

    public final RouteSet mapperConfig;

    /** What kind of scheme this is: plain DNS (port 53) or over HTTPS (port 443). */
    public SchemeType type;

    /** The settings of a scheme over HTTPS: its headers, token, session and two endpoints. */
    public Object headerConfig;
    public Object tokenConfig;
    public java.util.List sessionConfig;
    public java.util.ArrayList endpointA;
    public RouteSet endpointB;

    public DnsScheme(String title, boolean enabled, Set tags, ResolverOptions resolverOptions, RouteSet mapperConfig) {
        this.title = title;
        this.enabled = enabled;
        this.tags = tags;
        this.resolverOptions = resolverOptions;
        this.mapperConfig = mapperConfig;
    }
}
