/*
 * Event keys for the channels list, its progress and showing back as a cross.
 */
package app.commands;

public enum ChannelsEvent {
    SHOW_BACK_AS_CROSS,
    SHOW_CHANNELS,
    SHOW_PROGRESS,
}
