package app.presenter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PermissionCheckSupplierTest {

    @Test
    public void channelCheckFailsWithoutAChosenChannel() {
        PaymentHost host = new PaymentHost();
        PermissionCheckSupplier check = new PermissionCheckSupplier(host, 1);
        Throwable error = ((bj.a_2) check.get()).blockingGet();
        assertEquals("Wrong channels count", error.getMessage());

        host.selectedChannels.add("channel");
        assertEquals(null, ((bj.a_2) check.get()).blockingGet());
    }
}
