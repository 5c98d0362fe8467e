package leaderboard;

import appctx.RequestContext;

/**
 * The leaderboard screen's context, which its list's primary requests are built in.
 */
public final class Leaderboard implements RequestContext {
}
