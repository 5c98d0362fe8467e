/*
 * One handler type fills several callback roles for MessageComposePresenter, which creates a
 * separate instance for each stream stage. Its methods read and write the presenter's ready and
 * canSend flags and the recipient field's helper and error text. bindView fills a message row's
 * text and time labels.
 */
package message.compose;

import app.list.BaseListener;
import app.list.ItemBinder;

import ej.i_2;
import ej.f_2;
import ej.h_2;
import ej.c_2;

import app.driver.actions.ActionConsumer;

import app.base.BaseController;
import core.SelectorFunction;

import holders.ViewHolderWithDirection;

import text.TextUtils;

import ui.binding.ButtonView;

import java.util.Optional;

public final class MessageComposeHandler implements ItemBinder, h_2, c_2, f_2, i_2 {
    public final MessageComposePresenter presenter;

    public MessageComposeHandler(MessageComposePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        MessageComposePresenter messageComposePresenter = presenter;
        // accept clears ready. While it stays false, test returns false for every value.
        messageComposePresenter.ready = false;
    }

    @Override
    public Object apply(Object obj) {
        Optional list = (Optional) obj;
        // An empty Optional gives false. When the selector yields true, the value goes to an
        // ActionConsumer and the field shows the recipient-found helper text. Otherwise the helper
        // text is cleared.
        Boolean bool = (Boolean) list.map(new SelectorFunction(8)).orElse(Boolean.FALSE);
        BaseController presenter = this.presenter;
        Boolean valueOf = Boolean.valueOf(bool.booleanValue());
        if (valueOf.booleanValue()) {
            list.ifPresent(new ActionConsumer(presenter, 25));
        }
        ((MessageComposeState) presenter.state).recipientField.setHelperText(
                valueOf.booleanValue() ? presenter.actionContext.strings().recipientFoundText() : null);
        return valueOf;
    }

    @Override
    public void bindView(Object obj, BaseListener baseListener) {
        ReceiptRow receiptRow = (ReceiptRow) obj;
        // The listener must be both a MessageComposeView and a ViewHolderWithDirection, or a cast
        // throws ClassCastException.
        ViewHolderWithDirection viewHolderWithDirection = (ViewHolderWithDirection) (MessageComposeView) baseListener;
        ButtonView buttonView = viewHolderWithDirection.textLabel;
        String str = receiptRow.text;
        buttonView.getClass();
        buttonView.setText(str);
        // The row's timestamp is boxed to a Long for the context's time format before it reaches
        // the time label.
        String b = this.presenter.actionContext.getDateFormats().timeFormat.format(Long.valueOf(receiptRow.timestamp));
        ButtonView buttonView2 = viewHolderWithDirection.timeLabel;
        buttonView2.getClass();
        buttonView2.setText(b);
    }

    @Override
    public boolean test(Object obj) {
        // Passes a value only when it is true and ready is set.
        return ((Boolean) obj).booleanValue() && this.presenter.ready;
    }

    @Override
    public Object apply(Object obj, Object obj1) {
        Optional optional = (Optional) obj;
        Boolean bool = (Boolean) obj1;
        // The result is true only when the text is absent or empty and the flag is false. canSend
        // receives its opposite, and the missing-recipient error follows it. The Optional is
        // returned unchanged.
        boolean z = TextUtils.isEmpty((String) optional.orElse(null)) && !bool.booleanValue();
        MessageComposePresenter presenter = this.presenter;
        presenter.canSend = !z;
        ((MessageComposeState) presenter.state).recipientField.setErrorText(
                z ? presenter.actionContext.strings().recipientMissingText() : null);
        return optional;
    }
}
