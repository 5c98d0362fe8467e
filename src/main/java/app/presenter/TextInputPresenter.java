/*
 * Runs a text-input dialog. On attach it sends the stored title to the view, and it then records
 * each edit in text. Cancel and confirm both close the dialog, leaving text null after a cancel
 * and non-null after a confirm.
 */
package app.presenter;

import app.binding.ScreenPresenter;
import app.commands.TitleEvent;
import app.comment.CommentState;
import app.core.AppContext;
import app.model2.TextInputModel;
import app.config.Config;
import common.BaseEvent;
import app.ui.event.CommentAction;
import app.ui.event.CommentEvent;
import app.wiring2.AppComponent;

    // диалог ввода текста
public final class TextInputPresenter extends BasePresenter {

    /**
     * Null means cancelled or not yet typed. It is cleared on cancel, and confirming turns null
     * into an empty string.
     */
    public String text;    // введенное значение    
    // заголовок диалога
    public TextInputModel title;
 
    public TextInputPresenter(AppContext screen) {    
        super(screen);
    }
    
    @Override
    public final void onAttach() {
        super.onAttach();
// заголовок    
        postCommandWithData(TitleEvent.SET_TITLE, title);
    }

    @Override
    public final void handleEvent(BaseEvent a) {
        CommentEvent b = (CommentEvent) a;
        Enum p0 = b.action;
        switch (((CommentAction) p0).ordinal()) {
            case 0: // ввод отменен
                text = null;
                close();        
                break;
            case 1: // ввод завершен
                // Confirming without any input gives an empty string rather than null, so null
                // keeps meaning cancelled.
                if (text == null) text = "";
                close();        
                break;
            case 2: // введенное значение
                Object p1 = b.payload;
                text = (String) p1;
                break;
        }      
    }

    @Override
    public final void inject(AppComponent a) {}

    @Override
    public final ScreenPresenter createView(Config c) {
    	ScreenPresenter screen = new ScreenPresenter(c, 6);
        CommentState layout = (CommentState) screen.state();
    	
        layout.backButton.setValue(screen.iconLoader.load("ARROW_LEFT"));
        layout.statusText.setValue(screen.getComponent().commentTitle());
        layout.commentInput.setHint(screen.getComponent().commentHint());
        // Accepts 0 to 255 characters of any kind, line breaks included.
        layout.commentInput.validator.setPattern("^[\\s\\S]{0,255}$");
        layout.hintText.setValue(screen.actionContext.strings().commentFooter());
    
        return screen;
    }

}
