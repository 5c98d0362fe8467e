package events;

import java.util.List;
import java.util.Set;

import model.ServiceItem;

/**
 * What the service-selection screen shows: the services, the ids of the checked ones and the group
 * the driver is in now.
 */
public final class ServiceSelectionState {
    public final List<ServiceItem> items;
    public final Set<String> checkedIds;
    public final String currentGroup;

    public ServiceSelectionState(List<ServiceItem> items, Set<String> checkedIds, String currentGroup) {
        this.items = items;
        this.checkedIds = checkedIds;
        this.currentGroup = currentGroup;
    }
}
