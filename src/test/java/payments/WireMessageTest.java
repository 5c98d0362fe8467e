/*
 * Writes messages with Binder, reads them back with Reader through a RegistryBase that maps type
 * ids to constructors, and checks their text output under a LogConfig. Reading goes by the id in
 * the bytes, so the class registered for it decides what is built and which fields are kept.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.logging.LogConfig;
import app.logging.LogLevel;
import java.io.IOException;
import org.junit.Test;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

public class WireMessageTest {

    @Test
    public void messageReadsBackWhatWasWrittenAndSkipsFieldsItDoesNotKnow() throws IOException {
        Ack ack = new Ack();
        // 1 << 40 is 1099511627776, past the int range, so the long field must keep all its bits;
        // toString shows it after ack#.
        ack.ackNumber = 1L << 40;
        Binder out = new Binder();
        out.writeMessage(ack, false, null);
        byte[] bytes = out.toByteArray();

        // Id 3 is registered to Ack, and the written bytes carry that id.
        Ack read = new Reader(bytes).readMessage(new RegistryBase().register(3, Ack::new));
        assertEquals(1L << 40, read.ackNumber);
        assertEquals("ack#1099511627776", read.toString());

        // A message without the field: the ack number is skipped and reading ends cleanly.
        Reader reader = new Reader(bytes);
        // The same bytes with id 3 mapped to PaymentAccountRequestData, which has no ack number:
        // the field is skipped and the reader stops at the end of the bytes.
        Object other = reader.readMessage(new RegistryBase().register(3, PaymentAccountRequestData::new));
        assertTrue(other instanceof PaymentAccountRequestData);
        assertTrue(reader.isAtEnd());
    }

    @Test
    public void redactingConfigHidesTheFields() {
        TextBuilder redacted = new TextBuilder();
        // Redaction is on through isEnabled true, so the fields show as two dots; plain toString
        // lists no fields for this message.
        new PaymentAccountRequestData().appendTo(redacted, new LogConfig() {
            @Override
            public LogLevel levelFor(int layers) {
                return LogLevel.WITHOUT_NULLS;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        });
        assertEquals("PaymentAccountRequestData{..}", redacted.toString());
        assertEquals("PaymentAccountRequestData{}", new PaymentAccountRequestData().toString());
    }

    @Test
    public void accountInfoTextShowsSetFieldsAndRedacts() {
        AccountInfo info = new AccountInfo();
        info.fullName = "Ann";
        info.passwordAuthEnabled = true;
        TextBuilder text = new TextBuilder();
        // Redaction off with WITHOUT_NULLS: only the set fields appear, while plain toString lists
        // every field, null ones included.
        info.appendTo(text, new LogConfig() {
            @Override
            public LogLevel levelFor(int layers) {
                return LogLevel.WITHOUT_NULLS;
            }

            @Override
            public boolean isEnabled() {
                return false;
            }
        });
        assertEquals("AccountInfo{fullName='Ann', passwordAuthEnabled=true}", text.toString());
        assertEquals("AccountInfo{fullName='Ann', imageUrl=null, phone=null, email=null, unverifiedEmail=null, passwordAuthEnabled=true}", info.toString());
    }

    @Test
    public void cardReadsBackWithItsIdsAndAmountsAndNeedsItsRequiredFields() throws IOException {
        CreditCardInfo card = new CreditCardInfo();
        card.cardId = new ResourceId("card-1");
        card.status = CardStatus.ACCEPTED_PENDING;
        card.isDefault = false;
        card.paymentGatewayId = new ResourceId("gw");
        card.createdAt = 0L;
        card.type = CardType.MAESTRO;
        card.minimumPaymentAmount = new Money(500L, CurrencyCode.EUR);
        Binder out = new Binder();
        out.writeMessage(card, false, null);

        // The card holds ResourceId and Money values, so both are registered by their ID constants
        // along with the card's 160.
        RegistryBase registry = new RegistryBase().register(160, CreditCardInfo::new)
                .register(ResourceId.ID, ResourceId::new).register(Money.ID, Money::new);
        CreditCardInfo read = new Reader(out.toByteArray()).readMessage(registry);
        assertEquals(new ResourceId("card-1"), read.cardId);
        assertEquals(CardStatus.ACCEPTED_PENDING, read.status);
        assertEquals(CardType.MAESTRO, read.type);
        assertEquals(Long.valueOf(500L), read.minimumPaymentAmount.amount);
        assertEquals(CurrencyCode.EUR, read.minimumPaymentAmount.currency);
        assertTrue(read.isInitialized());

        // Without createdAt the card is not initialized, and writing it throws ParseError.
        card.createdAt = null;
        try {
            new Binder().writeMessage(card, false, null);
            org.junit.Assert.fail();
        } catch (protocol.ParseError expected) {
            assertTrue(!card.isInitialized());
        }
    }
}
