// Stand-in for Firebase In-App Messaging's fetched campaigns response: the campaigns it holds.
package responses;

import java.util.List;

import campaigns.Campaign;

public final class CampaignsResponse {
    private final List<Campaign> campaigns;

    public CampaignsResponse(List<Campaign> campaigns) {
        this.campaigns = campaigns;
    }

    public List<Campaign> campaigns() {
        return campaigns;
    }
}
