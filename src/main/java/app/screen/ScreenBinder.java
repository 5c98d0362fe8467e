/*
 * Binds ScreenItem rows to their list holders and decides which rows are shown, with both paths
 * reading the shared SettingsPresenter. bindView branches on the item's field type. Image fields
 * fill a title, a required-message view and an image picker, while text fields fill an input view
 * and attach value and action callbacks. Items of any other type leave the holder untouched. test
 * keeps only editable items when extras are shown or a non-empty default text exists.
 */
package app.screen;

import app.context.ActionContext;
import app.driver.dialog.ActionConsumer;
import app.filter.ItemFilter;
import app.identity.ui.ImageFieldHolder;
import app.identity.ui.ImagePickerView;
import app.identity.ui.TextFieldHolder;
import app.identity.ui.TextInputView;
import app.image.TakenImage;
import app.list.BaseListener;
import app.list.ItemBinder;
import app.settings.SettingsPresenter;
import app.signin.flow.FlowAction;
import app.uri.UriParser;

import commonutil.TextUtils2;

import payments.FieldType;

import ui.binding.ButtonView;

public final class ScreenBinder implements ItemBinder, ItemFilter {
   public final SettingsPresenter context;

   public ScreenBinder(SettingsPresenter context) {
      this.context = context;
   }

   @Override
   public void bindView(Object item, BaseListener holder) {
      ScreenItem screenItem = (ScreenItem)item;
      ScreenItemBinding binding = (ScreenItemBinding)holder;
      SettingsPresenter sp = this.context;
      ActionContext info = sp.actionContext;
      FieldType type = screenItem.type;
      String formattedText = screenItem.formattedText;
      boolean readOnly = screenItem.readOnly;
      boolean visible = screenItem.visible;
      String title = screenItem.title;
      // Holders are cast according to the item type, so an image item must arrive with an
      // ImageFieldHolder and a text item with a holder that is both TextItemBinding and
      // TextFieldHolder; otherwise a ClassCastException is thrown.
      if (type == FieldType.IMAGE) {
         ScreenItemHolder itemHolder = (ScreenItemHolder)binding;
         final ImageFieldHolder view = (ImageFieldHolder)itemHolder;
         ButtonView views = view.titleView;
         views.bindText(title);
         // The title is enabled only while the presenter shows extras.
         views.setEnabled(sp.showExtras);
         ButtonView views2 = view.errorView;
         String txt = info.strings().requiredFieldMessage();
         views2.bindText(txt);
         // Visibility follows ScreenItem.visible, which is true for an enabled field with no
         // value.
         views2.setVisible(visible);
         ImagePickerView img = view.imageView;
         ActionResult result;
         // Read-only gives code 2, non-empty formattedText gives the image parsed from it (code
         // 3), anything else gives code 1.
         if (readOnly) {
            result = new ActionResult(2);
         } else if (TextUtils2.isNotEmpty(formattedText)) {
            TakenImage image = TakenImage.of(UriParser.parse(formattedText));
            result = new ActionResult(image);
         } else {
            result = new ActionResult(1);
         }

         img.setValue(result);
         // bindState runs after the views are filled so the presenter links the item to this
         // holder; the return skips the text branch.
         sp.bindState(screenItem, itemHolder);
         return;
      }

      if (type == FieldType.TEXT) {
         TextItemBinding holder2 = (TextItemBinding)binding;
         final TextInputView input = ((TextFieldHolder)holder2).inputView;
         // Editing requires both a writable item and extras being shown.
         boolean enabled = !readOnly && sp.showExtras;
         input.setEnabled(enabled);
         input.setLabel(title);
         input.setValue(formattedText);
         String message;
         // The required message wins over the invalid one, so an empty field shows "required" even
         // when hasAction is also true.
         if (visible) {
            message = info.strings().requiredFieldMessage();
         } else if (screenItem.hasAction) {
            message = info.strings().invalidValueMessage();
         } else {
            message = null;
         }

         input.setErrorText(message);
         // New listener and action objects are attached on every bind, replacing whatever a reused
         // holder carried from an earlier item.
         input.valueListener = new ActionConsumer(8, sp, screenItem);
         input.setAction(new FlowAction(sp, 7));
         sp.bindState(screenItem, holder2);
      }
   }

   @Override
   public boolean test(Object item) {
      ScreenItem screenItem = (ScreenItem)item;
      if (!screenItem.readOnly) {
         SettingsPresenter presenter = this.context;
         String text = screenItem.text;
         // Example: an editable item whose default text is empty passes only while showExtras is
         // true, and one with default text abc passes either way. A read-only item never passes.
         if (presenter.showExtras || TextUtils2.isNotEmpty(text)) {
            return true;
         }
      }

      return false;
   }
}
