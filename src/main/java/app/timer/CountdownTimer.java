package app.timer;

import callbacks.TimerCallback;

import logging.Logger2;

import util.DetailLevels;

import commonutil.Session;

import core.Encryptor;

import handlers.SwitchRunnable;

public abstract class CountdownTimer {
	private static final int COUNTDOWN_NONE = 0;

	private static final int COUNTDOWN_REMAINING = 2;

	public final Logger2 log = Logger2.forClass(this.getClass());

	public final Encryptor handler;

	public boolean scheduled = false;

	public int mode;

	public Long deadline;

	public Runnable callback;

	public final SwitchRunnable tick = new SwitchRunnable(this, 12);

	public Session clock;

	public CountdownTimer(Encryptor handler, Session clock) {
		this(handler);
		this.clock = clock;
	}

	public abstract void onTick(Long ms);

	/**
	 * Reports the current value through onTick even when it is null. Fires the callback at most
	 * once, when the value drops to zero or below, then posts the next tick.
	 */
	public final void reschedule() {
		Long now;
		// Depending on the mode the value is the deadline itself, the time left until it or the time since it.
		if (this.deadline != null && this.mode != COUNTDOWN_NONE) {
			switch (DetailLevels.ordinal(this.mode)) {
				case 0:
					now = this.deadline;
					break;
				case 1:
					Session clock = this.clock;
					long t = clock != null ? clock.now() : System.currentTimeMillis();
					now = this.deadline - t;
					break;
				case 2:
					Session clock2 = this.clock;
					long t2 = clock2 != null ? clock2.now() : System.currentTimeMillis();
					now = t2 - this.deadline;
					break;
				default:
					now = null;
					break;
			}
		} else {
			now = null;
		}

		this.onTick(now);
		if (this.mode != COUNTDOWN_NONE && now != null) {
			if (now <= 0) {
				Runnable callback;
				callback = this.callback;
				if (callback != null) {
					// Cleared before it runs, so it never runs a second time, even when run()
					// throws, and a callback that it starts the timer with stays set.
					this.callback = null;
					try {
						callback.run();
					} catch (Throwable e) {
						this.log.error(e);
					}
				}
			}
		}

		// Schedule the next tick on the next whole-second boundary of the shown value.
		if (this.mode != COUNTDOWN_NONE && now != null) {
			switch (DetailLevels.ordinal(this.mode)) {
				case 0:
					break;
				case 1: {
					// Waits for the sub-second remainder. With 2350 ms left the delay is 350, so
					// the next tick lands at 2000. With -250 the delay is 750.
					long delay = now % 1000;
					if (delay < 0) {
						delay += 1000;
					}
					// The scheduled flag keeps a second tick from being posted while one is
					// pending.
					if (!this.scheduled) {
						this.handler.postDelayed(this.tick, delay);
						this.scheduled = true;
					}
					break;
				}
				case 2: {
					// Waits until the next whole second. With 1250 ms elapsed the delay is 750; an
					// exact multiple gives 0.
					long delay = now % 1000;
					if (delay > 0) {
						delay = 1000 - delay;
					}
					if (!this.scheduled) {
						this.handler.postDelayed(this.tick, delay);
						this.scheduled = true;
					}
					break;
				}
			}
		}
	}

	public CountdownTimer(Encryptor handler) {
		this.handler = handler;
	}

	/**
	 * After this call, reschedule reports null and posts nothing.
	 */
	public void reset() {
		if (this.scheduled) {
			this.handler.removeCallbacks(this.tick);
			this.scheduled = false;
		}

		this.callback = null;
		this.mode = COUNTDOWN_NONE;
		this.deadline = null;
	}

	/**
	 * Removes the pending tick before the callback and deadline are replaced, so an old tick
	 * cannot run against the new values. A null deadline reports null and schedules nothing.
	 */
	public final void start(Long deadline, TimerCallback callback) {
		if (this.scheduled) {
			this.handler.removeCallbacks(this.tick);
			this.scheduled = false;
		}
		this.callback = callback;
		this.mode = COUNTDOWN_REMAINING;
		this.deadline = deadline;
		reschedule();
	}
}
