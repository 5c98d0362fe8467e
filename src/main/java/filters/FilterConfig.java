package filters;

import java.util.Set;

import throttle.scheme.ThrottlerConfigScheme;

/**
 * Limits of a filter: how many items may be resolving and resolved at once, how it is throttled
 * and which sources it takes; null where the config gave none.
 */
public final class FilterConfig {
    public Long resolvingMaxCount;
    public Long resolvedMaxCount;
    public ThrottlerConfigScheme throttleConfig;
    public Set allowedSources;
}
