package net;

import entries.HostEntry;
import host.resolve.HostSettings;

/**
 * Work on a host entry by kind: 14 gives an entry with no port yet (-1) the port of the host
 * settings, when they have one.
 */
public final class IpSubnets implements Runnable {
    public final int kind;
    public final HostSettings settings;
    public final HostEntry entry;

    public IpSubnets(int kind, HostSettings settings, HostEntry entry) {
        this.kind = kind;
        this.settings = settings;
        this.entry = entry;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                if (entry.port == -1 && settings.port != null) {
                    entry.port = settings.port;
                }
                break;
        }
    }
}
