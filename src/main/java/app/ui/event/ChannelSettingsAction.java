package app.ui.event;

/** Actions for the channel settings.
 */
public enum ChannelSettingsAction {

    /** Exit from the channel settings page.
     */
    EXIT,

    /** Switch a channel.
     */
    SWITCH_CHANNEL,

    /** Save the channel settings.
     */
    SAVE,
}
