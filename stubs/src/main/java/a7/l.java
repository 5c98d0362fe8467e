// Stand-in for a7.l (Firebase In-App Messaging's display callbacks, under its shrunk name): what a display reports on for one shown message, over the factory's parts, the message and the id of the event that triggered it.
package a7;

public final class l {
    public final app.dispatch5.r_2 impressions;
    public final d7.a_2 clock;
    public final app.dispatch5.U_2 schedulers;
    public final app.dispatch5.S_2 rateLimiter;
    public final e7.b_2 campaignCache;
    public final D_2 foregroundLimit;
    public final W8.s_2 metricsLogger;
    public final e7.h_2 message;
    public final String triggeringEvent;

    public l(app.dispatch5.r_2 impressions, d7.a_2 clock, app.dispatch5.U_2 schedulers, app.dispatch5.S_2 rateLimiter,
             e7.b_2 campaignCache, D_2 foregroundLimit, W8.s_2 metricsLogger, e7.h_2 message, String triggeringEvent) {
        this.impressions = impressions;
        this.clock = clock;
        this.schedulers = schedulers;
        this.rateLimiter = rateLimiter;
        this.campaignCache = campaignCache;
        this.foregroundLimit = foregroundLimit;
        this.metricsLogger = metricsLogger;
        this.message = message;
        this.triggeringEvent = triggeringEvent;
    }
}
