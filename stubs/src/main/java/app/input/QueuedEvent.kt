// Stand-in for a queued input event (under app.input): an event waiting in a channel for its handler.
package app.input

interface QueuedEvent
