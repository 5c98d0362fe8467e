/*
 * Turns values from the top-up presenter's streams into presenter actions, with each instance's
 * behaviour chosen by the kind fixed at construction. As a ValueConsumer, accept starts a top-up
 * flow on a Boolean signal, records amount limits on the presenter, shows fees, balances and
 * provider account details through dispatch, picks the first stored card, or closes the screen. As
 * a ValueMapper, apply turns a ChatId into a payment process or a provider account load, or fills
 * in an empty amount. Each kind expects one value type, and a value of another type makes that
 * case's cast throw ClassCastException.
 */
package app.dispatch3;

import payments.ChatId;
import payments.LocationRequest;

import app.presenter.WalletTopUpPresenter;

import app.model2.AmountRange;
import app.model2.PaymentMethod;

import app.events.PendingPayment;
import app.events.TopUpAction;

import app.arguments.TopUpArgs;
import app.base.BaseController;
import app.cards.SavedCard;
import app.repository.CardsRepository;
import app.fawry.FawryAccount;
import app.flocash.FlocashAccount;
import app.flow.Flow;
import app.flow.operators.FlowTransform;
import app.functions.ValueConsumer;
import app.functions.ValueMapper;
import app.mappers.ResultMapper;
import app.money.Amounts;
import app.paymentdata.MethodInfo;
import app.pix.PixAccount;
import app.plugins.Plugins;
import app.processing.TopUpProcessor;
import app.smartrahal.SmartRahalAccount;
import app.wrapper.TaggedWrapper;
import app.sources.FawryAccountLoader;
import app.sources.FlocashAccountLoader;
import app.sources.PixAccountLoader;
import app.sources.SmartRahalAccountLoader;
import app.topup.AccountCallback;
import app.topup.AccountRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;

public class CallbackDispatcher implements ValueConsumer, ValueMapper {
   public final WalletTopUpPresenter screen;
   public final int kind;

   public CallbackDispatcher(WalletTopUpPresenter screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   /**
    * Kinds 0, 1, 3 and 5 cast the value to Boolean and then start their top-up whatever it holds,
    * so true and false lead to the same call.
    */
   @Override
   public void accept(Object value) {
      Boolean enabled;
      switch(this.kind) {
      case 0:
         enabled = (Boolean)value;
         this.screen.startRahalTopUp();
         break;
      case 1:
         enabled = (Boolean)value;
         this.screen.startPixTopUp();
         break;
      case 3:
         enabled = (Boolean)value;
         PaymentMethod mtn = PaymentMethod.BY_MTN;
         this.screen.startMobileMoneyTopUp(mtn);
         break;
      case 5:
         enabled = (Boolean)value;
         PaymentMethod mpesa = PaymentMethod.BY_MPESA;
         this.screen.startMobileMoneyTopUp(mpesa);
         break;
      case 6:
         // An empty Optional still dispatches SHOW_FEE, with null as the value, instead of
         // skipping the dispatch.
         Optional fee = (Optional)value;
         WalletTopUpPresenter feeTarget = this.screen;
         Object feeValue = fee.orElse((Object)null);
         feeTarget.dispatch(TopUpAction.SHOW_FEE, feeValue);
         break;
      case 9:
         LocationRequest balance = (LocationRequest)value;
         TopUpAction showBalance = TopUpAction.SHOW_BALANCE;
         this.screen.dispatch(showBalance, balance);
         break;
      case 10:
         Optional maximum = (Optional)value;
         // An empty Optional sets the maximum to null, and the minimum keeps whatever value it
         // had.
         this.screen.maximumAmount = (LocationRequest)maximum.orElse((Object)null);
         break;
      // Picks the stored card for the top-up and takes both limits from its method info; with no
      // card, the payment method and both limits become null. Example: ids [a, b] where only b is
      // in the cards store give card b and b's limits.
      case 11:
         Collection savedCards = (Collection)value;
         WalletTopUpPresenter presenter = this.screen;
         TaggedWrapper cardSource = presenter.cardSource;
         TopUpArgs args = presenter.topUpArgs;
         // list may return null. In that case no card is looked up and the presenter ends with
         // no payment method.
         ArrayList cardIds = args.paymentMethods.list(PaymentMethod.BY_CARD, args.account);
         // first stored card belonging to one of the card accounts
         SavedCard card = null;
         if (cardIds != null) {
            int size = cardIds.size();
            for(int index = 0; index < size; index++) {
               ChatId id = (ChatId)cardIds.get(index);
               // An id that is not stored yields null from the store map, so the loop moves on to
               // the next id.
               card = (SavedCard)((CardsRepository)cardSource.value).cardsStore.cards.get(id);
               if (card != null) {
                  break;
               }
            }
         }

         presenter.paymentMethod = card;
         presenter.maximumAmount = card != null ? Amounts.toAmount((AmountRange)((MethodInfo)card.info).limits) : null;
         presenter.minimumAmount = card != null ? Amounts.toMinimum((AmountRange)((MethodInfo)card.info).limits) : null;
         // These three calls come after the method and limits are stored, in this order: show the
         // card, refresh the continue button, then load transactions.
         presenter.dispatch(TopUpAction.SHOW_CARD, presenter.paymentMethod);
         presenter.updateContinueButton();
         presenter.loadTransactions();
         break;
      case 12:
         // Kinds 12–16, 20, 23 and 26 all overwrite the same limits, so whichever range arrives last
         // wins.
         this.screen.maximumAmount = Amounts.toAmount((AmountRange)value);
         this.screen.minimumAmount = Amounts.toMinimum((AmountRange)value);
         break;
      case 13:
         this.screen.maximumAmount = Amounts.toAmount((AmountRange)value);
         this.screen.minimumAmount = Amounts.toMinimum((AmountRange)value);
         break;
      case 14:
         this.screen.maximumAmount = Amounts.toAmount((AmountRange)value);
         this.screen.minimumAmount = Amounts.toMinimum((AmountRange)value);
         break;
      case 15:
         this.screen.maximumAmount = Amounts.toAmount((AmountRange)value);
         this.screen.minimumAmount = Amounts.toMinimum((AmountRange)value);
         break;
      case 16:
         this.screen.maximumAmount = Amounts.toAmount((AmountRange)value);
         this.screen.minimumAmount = Amounts.toMinimum((AmountRange)value);
         break;
      case 17:
         // An empty Optional gives null, which closes the screen just as true does; only an
         // explicit false keeps it open.
         Boolean closeRequested = (Boolean)((Optional)value).orElse((Object)null);
         if (closeRequested == null || closeRequested) {
            this.screen.finish();
         }
         break;
      case 19:
         PixAccount pixAccount = (PixAccount)value;
         WalletTopUpPresenter pixTarget = this.screen;
         pixTarget.dispatch(TopUpAction.SHOW_PIX_ACCOUNT, pixAccount.key);
         break;
      case 20:
         this.screen.maximumAmount = Amounts.toAmount((AmountRange)value);
         this.screen.minimumAmount = Amounts.toMinimum((AmountRange)value);
         break;
      case 22:
         FawryAccount fawryAccount = (FawryAccount)value;
         WalletTopUpPresenter fawryTarget = this.screen;
         fawryTarget.dispatch(TopUpAction.SHOW_FAWRY_ACCOUNT, fawryAccount.reference);
         break;
      case 23:
         this.screen.maximumAmount = Amounts.toAmount((AmountRange)value);
         this.screen.minimumAmount = Amounts.toMinimum((AmountRange)value);
         break;
      case 25:
         FlocashAccount flocashAccount = (FlocashAccount)value;
         // The pending payment pairs the method from the account's method info with the account
         // details.
         PendingPayment payment = new PendingPayment((PaymentMethod)((MethodInfo)flocashAccount.info).method, flocashAccount.details);
         this.screen.dispatch(TopUpAction.SHOW_FLOCASH_ACCOUNT, payment);
         break;
      case 26:
         this.screen.maximumAmount = Amounts.toAmount((AmountRange)value);
         this.screen.minimumAmount = Amounts.toMinimum((AmountRange)value);
         break;
      // Any kind without its own case in accept lands here, so its value has to be a
      // SmartRahalAccount.
      default:
         SmartRahalAccount smartRahalAccount = (SmartRahalAccount)value;
         WalletTopUpPresenter smartRahalTarget = this.screen;
         smartRahalTarget.dispatch(TopUpAction.SHOW_SMARTRAHAL_ACCOUNT, smartRahalAccount.reference);
      }

   }

   @Override
   public Object apply(Object value) {
      // Kinds 2, 4 and 7 hand the ChatId to the processor with BY_MTN, BY_MPESA or
      // BY_ORANGE_MONEY. Kinds 18, 21, 24 and 27 load Pix, Fawry, Flocash or SmartRahal account
      // data from the presenter's loaders. Kind 8 fills in an amount, and any other kind loads
      // account data as in the default branch.
      ChatId id;
      switch(this.kind) {
      case 2:
         id = (ChatId)value;
         return this.screen.topUpProcessor.process(this.screen, id, PaymentMethod.BY_MTN);
      case 4:
         id = (ChatId)value;
         return this.screen.topUpProcessor.process(this.screen, id, PaymentMethod.BY_MPESA);
      case 7:
         id = (ChatId)value;
         return this.screen.topUpProcessor.process(this.screen, id, PaymentMethod.BY_ORANGE_MONEY);
      case 8:
         Optional amount = (Optional)value;
         // orElse builds its fallback eagerly, so the zero LocationRequest and the currency lookup
         // run even when the Optional holds an amount. Example: an empty Optional returns a
         // LocationRequest of 0 in the account's currency.
         return (LocationRequest)amount.orElse(new LocationRequest(Long.valueOf(0L), Amounts.currencyOf(this.screen.topUpArgs.account)));
      case 18:
         id = (ChatId)value;
         return ((PixAccountLoader)this.screen.pixUseCase.value).load(id);
      case 21:
         id = (ChatId)value;
         // The Fawry loader is read from the use case's target field, while Pix and Flocash use
         // value and SmartRahal uses loader.
         return ((FawryAccountLoader)this.screen.fawryUseCase.target).load(id);
      case 24:
         id = (ChatId)value;
         return ((FlocashAccountLoader)this.screen.mobileMoneyUseCase.value).load(id);
      case 27:
         id = (ChatId)value;
         return ((SmartRahalAccountLoader)this.screen.rahalUseCase.loader).load(id);
      default:
         id = (ChatId)value;
         WalletTopUpPresenter presenter = this.screen;
         TopUpProcessor processor = presenter.topUpProcessor;
         // This load uses request code 1, callback code 18 and a ResultMapper where
         // ActionDispatcher uses a ResponseMapper.
         AccountRequest request = new AccountRequest(processor, id, 1);
         AccountCallback callback = new AccountCallback(processor, 18);
         Flow flow = processor.requests.load(presenter, request, callback);
         ResultMapper mapper = new ResultMapper(29);
         return Plugins.wrap(new FlowTransform(0, flow, mapper));
      }
   }
}
