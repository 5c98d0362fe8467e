// Stand-in for Firebase Analytics' set-user-property task under a renamed package: stores the property on the measurement client when run.
package tasks;

import com.google.android.gms.internal.measurement.j0_2;

public final class UserPropertyTask implements Runnable {
    public final j0_2 client;
    public final String name;
    public final Object value;
    public final int kind;

    public UserPropertyTask(j0_2 client, String name, Object value, int kind) {
        this.client = client;
        this.name = name;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.userProperties.put(name, value);
    }
}
