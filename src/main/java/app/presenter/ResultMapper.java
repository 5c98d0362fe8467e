/*
 * Adapts stream values for a BalancePresenter in two ways, both chosen by kind. As a consumer,
 * kind 1 stores an arriving Balance and shows it, while any other kind treats the value as a
 * loading flag: on false it hides progress and shows the error together with the last stored
 * balance. As a function, kind 0 turns an Optional into a Balance, falling back to zero in the
 * presenter's default currency, while any other kind opens an order screen for the given Pager.
 */
package app.presenter;

import app.commands.BalanceCommand;
import app.core.ViewFieldGetter;
import app.model2.Balance;
import app.screen.factory.ScreenFactory;
import app.screen.factory.ActivityNavigationConsumer;
import interactors.OrderStep;
import orders.Pager;

import java.util.Optional;

/**
 * The same kind value is read by both accept and apply, so a given instance is only meaningful for
 * the kinds its call site uses.
 */
public final class ResultMapper implements ej.h_2, ej.f_2 {
   public final int kind;
   public final BalancePresenter owner;


   public ResultMapper(BalancePresenter owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public void accept(Object value) {
      switch(this.kind) {
      case 1: {
         Balance var6 = (Balance)value;
         BalancePresenter var10000 = this.owner;
         var10000.balance = var6;
         var10000.send(BalanceCommand.Action.SHOW_BALANCE, var6);
         return;
      }
      default: {
         Boolean loadingState = (Boolean)value;
         BalancePresenter value1 = this.owner;
         // A true flag is ignored, so only the end of loading changes the view.
         if(!loadingState) {
            value1.send(BalanceCommand.Action.SHOW_PROGRESS, Boolean.FALSE);
            value1.send(BalanceCommand.Action.SHOW_ERROR, value1.balance);
         }
         return;
      }
      }
   }

   @Override
   public Object apply(Object value) {
      switch(this.kind) {
      case 0: {
         Optional optional = (Optional)value;
         BalancePresenter balancePresenter = this.owner;
         // An empty Optional gives a zero balance, for example 0 in defaultCurrency, instead of
         // null, so downstream code always gets a Balance.
         return (Balance)optional.map(new ViewFieldGetter(17)).orElse(new Balance(Long.valueOf(0L), balancePresenter.defaultCurrency));
      }
      default: {
         Pager clientId = (Pager)value;
         BalancePresenter balancePresenter = this.owner;
         ScreenFactory var4 = balancePresenter.interactor;
         // Returns the interactor's open call for an OrderStep unsubscribed, so the caller decides
         // when it runs.
         return var4.open(balancePresenter, new OrderStep(var4, clientId, 6), new ActivityNavigationConsumer(var4, 6));
      }
      }
   }
}
