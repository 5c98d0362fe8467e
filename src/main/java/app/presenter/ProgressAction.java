/*
 * Runs one of two actions for ChannelSelectPresenter: kind 0 hides the channel progress indicator,
 * and any other kind marks the presenter pending and then closes it.
 */
package app.presenter;

import app.commands.ChannelsEvent;

public final class ProgressAction implements ej.a_2 {

	public final int kind; 
	public final ChannelSelectPresenter presenter;

	public ProgressAction(ChannelSelectPresenter _presenter, int _kind) {
		kind = _kind;
		presenter = _presenter;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				presenter.postCommandWithData(ChannelsEvent.SHOW_PROGRESS, Boolean.valueOf(false));		
				break;
			default:
				presenter.pending = true;
	        	presenter.close();
	      	break;
		}
	}
}
