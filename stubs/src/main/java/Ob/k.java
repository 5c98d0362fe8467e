// Stand-in for Ob.k (the transport context builder under its shrunk name): o sets the backend name, d is the priority, c the extras, b builds; SessionManager keeps its system.StorageHolder in c.
package Ob;

public final class k {
    public String backendName;
    public Object d;
    public Object c;

    public k o(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public Z3.i_2 b() {
        return new Z3.i_2(backendName, d, (byte[]) c);
    }
}
