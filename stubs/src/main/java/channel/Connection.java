// Stand-in for channel.Connection (gRPC's client transport under a short name): a connection a channel keeps by its log id.
package channel;

public interface Connection {
}
