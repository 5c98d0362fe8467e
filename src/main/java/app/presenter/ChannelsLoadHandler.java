/*
 * Handles the outcome of loading a driver's working channels for a ChannelSelectPresenter. Kind 0
 * fills the presenter's channel list, its initial and selected channel sets and its selected
 * account from the session, sorts the channels and posts them to the screen. Any other kind treats
 * its argument as a Throwable and logs it.
 */
package app.presenter;

import app.commands.ChannelsEvent;
import app.commands.FilterState;
import app.driver.core.DriverSessionPresenter;
import app.model2.AccountSettings;
import app.model2.License;
import app.model2.ProfileHolder;
import app.sort.PresenterComparator;

import java.util.ArrayList;
import java.util.HashSet;

// загрузка рабочих каналов
public final class ChannelsLoadHandler implements ej.f_2 {
	public final ChannelSelectPresenter presenter;

    public ChannelsLoadHandler(ChannelSelectPresenter _p, int _kind) {
        this.kind = _kind; 
        presenter = _p;
    }

	public final int kind;

	@Override
	public final void accept(Object f) {
		switch (this.kind) {
			case 0:
            	DriverSessionPresenter session = this.presenter.session();
            	
            	ProfileHolder config = (ProfileHolder) session.lastSessionMessage;
            	
            	ArrayList list = config.channels;
            	
				// A null channel list from the profile becomes an empty list, so the sort below
				// never runs on null.
				this.presenter.channels = list == null ? new ArrayList() : list;
           
				AccountSettings settings = (AccountSettings) session.tariffRequest;
				ArrayList r = settings.channelIds;
				// The saved channel ids are copied into a set, and a null id list gives an empty
				// set.
				this.presenter.initialChannels = new HashSet(r == null ? new ArrayList() : r);
            	    
				this.presenter.selectedAccount = ((License) session.vehicleSettings).accountInfo.current;

            	// The selection is a separate copy, so changes to selectedChannels leave
            	// initialChannels as loaded.
            	this.presenter.selectedChannels = new HashSet(this.presenter.initialChannels); // текущие настройки
// отсортировать каналы         
				this.presenter.channels.sort(new PresenterComparator(this.presenter, 3));

				FilterState channelsCheckModel = new FilterState(this.presenter.selectedAccount, this.presenter.channels, this.presenter.selectedChannels);
            	this.presenter.postCommandWithData(ChannelsEvent.SHOW_CHANNELS, channelsCheckModel);
             	break;
			default:
            	Throwable th = (Throwable) f;
                this.presenter.logger.error("Error on enable working channels.", th);
				break;
		}
	}
}
