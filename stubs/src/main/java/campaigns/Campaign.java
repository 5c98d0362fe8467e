// Stand-in for Firebase In-App Messaging's campaign: its triggers and whether it is a test campaign.
package campaigns;

import java.util.List;

import triggers.Trigger;

public final class Campaign {
    private final List<Trigger> triggers;
    private final boolean testCampaign;

    public Campaign(List<Trigger> triggers, boolean testCampaign) {
        this.triggers = triggers;
        this.testCampaign = testCampaign;
    }

    public List<Trigger> triggers() {
        return triggers;
    }

    public boolean isTestCampaign() {
        return testCampaign;
    }
}
