/*
 * Drives a channel-selection screen. The view's ChannelSettingsEvent actions do one of three
 * things: close the screen, toggle one ChatId in selectedChannels and redraw through
 * SHOW_CHANNELS, or apply the choice. Applying compares the selection with initialChannels. When
 * they differ, it copies the session's AccountSettings, puts the selected ids in channelIds and
 * saves them with progress shown; otherwise it sets pending and closes. onStart subscribes
 * ChannelsLoadHandler mode 0 to the session's changes, and createView fills the title, apply and
 * back labels and the list's item factory.
 */
package app.presenter;

import app.commands.ChannelsEvent;
import app.commands.FilterState;
import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;
import app.functions.IndexedFactory;
import app.model2.Account;
import app.model2.AccountSettings;
import app.resources.StringResources;
import app.config.Config;
import common.BaseEvent;
import app.ui.binding.channel.ChannelSelectBinding;
import app.ui.channels.ChannelSelectView;
import app.ui.event.ChannelSettingsAction;
import app.ui.event.ChannelSettingsEvent;
import pairs.ViewHolderAction;
import app.dispatch8.Dispatcher;
import app.wiring2.AppComponent;
import payments.ChatId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ChannelSelectPresenter extends BasePresenter {

    public List channels = Collections.EMPTY_LIST;
    public Set initialChannels = Collections.EMPTY_SET;
    /**
     * Starts as the same object as initialChannels, so the apply step's equality check compares
     * one set with itself until either field is reassigned.
     */
    public Set selectedChannels = initialChannels;
    public Account selectedAccount;

    /**
     * Set just before close(): false when the user backs out (action ordinal 0), true when apply
     * finds the selection unchanged.
     */
    public boolean pending;

    {
        // Instance initializers run after super(context) returns and before the rest of the
        // constructor, so actionFactory is in place when SHOW_BACK_AS_CROSS is posted.
        actionFactory = new ActionFactory(4);
    }

    public ChannelSelectPresenter(AppContext context, boolean showBackAsCross) {
        super(context);
        postCommandWithData(ChannelsEvent.SHOW_BACK_AS_CROSS, showBackAsCross);
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        ChannelSettingsEvent cse = (ChannelSettingsEvent) event;
        // Branches follow the ordinal of ChannelSettingsAction, so reordering that enum's
        // constants changes which branch runs; any ordinal other than 0, 1 or 2 is ignored.
        switch (((ChannelSettingsAction) cse.action).ordinal()) {
            case 0:
                pending = false;
                close();
                break;
            case 1: {
                ViewHolderAction ca = (ViewHolderAction) cse.payload;
                // The payload pairs a ChatId (first) with a checked flag (second): true adds the
                // id, false removes it, and adding an id already present leaves the set as it is.
                if ((Boolean) ca.second) {
                    selectedChannels.add((ChatId) ca.first);
                } else {
                    selectedChannels.remove(ca.first);
                }
                // The whole state is re-posted after every toggle, so the view redraws from the
                // account, the channel list and the current selection together.
                var state = new FilterState(selectedAccount, channels, selectedChannels);
                postCommandWithData(ChannelsEvent.SHOW_CHANNELS, state);
            } break;
            case 2: {
                // Set equality ignores order: initial {A, B} and selection {B, A} count as
                // unchanged and take the else branch without any save.
                if (!selectedChannels.equals(initialChannels)) {
                    postCommandWithData(ChannelsEvent.SHOW_PROGRESS, Boolean.TRUE);
                    var driverSession = session();
                    var channels = new ArrayList<>(selectedChannels);
                    var settings = ((AccountSettings) driverSession.tariffRequest).copy();
                    settings.channelIds = channels;
                    bj.a_2 subscription = driverSession.saveSettings(settings);
                    ProgressAction progressAction = new ProgressAction(this, 0);
                    subscription = y3.m_2.A(new kj.i_2(subscription, progressAction, 0));
                    ProgressAction completeAction = new ProgressAction(this, 1);
                    ChannelsLoadHandler errorHandler = new ChannelsLoadHandler(this, 1);
                    jj.f_2 observer = new jj.f_2(0, errorHandler, completeAction);
                    subscription.k(observer);
                    cj.c_2[] subscriptions = {observer};
                    disposables.c(subscriptions);
                } else {
                    pending = true;
                    close();
                }
            } break;
            default:
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        bj.m_2 source = session().changes;
        ChannelsLoadHandler handler = new ChannelsLoadHandler(this, 0);
        app.dispatch6.C_2 onError = gj.e_2.f;
        jj.i_2 observer = new jj.i_2(handler, onError);
        source.c(observer);
        cj.c_2[] subscriptions = {observer};
        disposables.c(subscriptions);
    }

    @Override
    public final Dispatcher createView(Config js) {
        ChannelSelectView view = new ChannelSelectView(js, 1);
        StringResources rb = view.texts();
        ChannelSelectBinding binding = (ChannelSelectBinding) view.binding;
        binding.title.set(rb.getChannelsTitle());
        binding.applyLabel.set(rb.getApplyChannels());
        binding.channelList.setItemFactory(new IndexedFactory(24, view, rb));
        binding.backLabel.set(rb.backLabel());
        return view;
    }

    @Override
    public final void inject(AppComponent component) {
        component.getClass();
    }
}
