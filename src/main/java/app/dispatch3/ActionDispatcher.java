/*
 * Routes one value to the wallet top-up presenter in one of several ways, picked by the kind fixed
 * at construction, so a single class serves as both a ValueConsumer and a ValueMapper. accept
 * takes a Boolean signal and starts a top-up: Orange Money mobile money for kind 0, Fawry for any
 * other kind. apply takes a ChatId, asks the presenter's TopUpProcessor to load account data
 * through its requests source, and returns that Flow mapped by a ResponseMapper and passed through
 * Plugins.wrap. The presenter and kind are final, so an instance keeps one behaviour for its whole
 * life.
 */
package app.dispatch3;

import payments.ChatId;

import app.presenter.WalletTopUpPresenter;

import app.model2.PaymentMethod;

import app.converters.ResponseMapper;
import app.flow.Flow;
import app.flow.operators.FlowTransform;
import app.functions.ValueConsumer;
import app.functions.ValueMapper;
import app.plugins.Plugins;
import app.processing.TopUpProcessor;
import app.topup.AccountCallback;
import app.topup.AccountRequest;

public class ActionDispatcher implements ValueConsumer, ValueMapper {
   public final WalletTopUpPresenter screen;
   public final int kind;

   public ActionDispatcher(WalletTopUpPresenter screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public void accept(Object value) {
      int kind = this.kind;
      Boolean enabled = (Boolean)value;
      switch(kind) {
      case 0:
         PaymentMethod orangeMoney = PaymentMethod.BY_ORANGE_MONEY;
         this.screen.startMobileMoneyTopUp(orangeMoney);
         break;
      // Every kind other than 0 (kind 2, after a Fawry change) starts the Fawry top-up.
      default:
         this.screen.startFawryTopUp();
      }

   }

   @Override
   public Object apply(Object value) {
      int kind = this.kind;
      ChatId id = (ChatId)value;
      switch(kind) {
      // Kind 1 loads with request code 0, callback code 12 and mapper code 29; the default branch
      // takes the same steps with 2, 19 and 26.
      case 1: {
         WalletTopUpPresenter presenter = this.screen;
         TopUpProcessor processor = presenter.topUpProcessor;
         AccountRequest request = new AccountRequest(processor, id, 0);
         AccountCallback callback = new AccountCallback(processor, 12);
         Flow flow = processor.requests.load(presenter, request, callback);
         ResponseMapper mapper = new ResponseMapper(29);
         // The caller receives whatever Plugins.wrap returns for the FlowTransform built around
         // the loaded flow and its mapper.
         return Plugins.wrap(new FlowTransform(0, flow, mapper));
      }
      default: {
         WalletTopUpPresenter presenter = this.screen;
         TopUpProcessor processor = presenter.topUpProcessor;
         AccountRequest request = new AccountRequest(processor, id, 2);
         AccountCallback callback = new AccountCallback(processor, 19);
         Flow flow = processor.requests.load(presenter, request, callback);
         ResponseMapper mapper = new ResponseMapper(26);
         return Plugins.wrap(new FlowTransform(0, flow, mapper));
      }
      }
   }
}
