// Stand-in for channelimpl.TransportListener (gRPC's ManagedClientTransport.Listener under a short name): told when its transport comes into or out of use, shuts down and terminates.
package channelimpl;

import channel.ShutdownReason;

public interface TransportListener {
    void transportInUse(boolean inUse);

    void transportShutdown(ShutdownReason reason);

    void transportTerminated();
}
