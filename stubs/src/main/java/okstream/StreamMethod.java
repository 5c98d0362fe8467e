// Stand-in for gRPC's MethodDescriptor (short name): the full name of the called method.
package okstream;

public final class StreamMethod {
    public final String fullName;

    public StreamMethod(String fullName) {
        this.fullName = fullName;
    }
}
