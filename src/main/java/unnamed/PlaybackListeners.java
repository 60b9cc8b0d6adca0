/*
 * Groups two callback contracts: a timer listener told of ticks, start, end and reset with the
 * current tick, and a speed listener that reports and receives an integer speed.
 */
package unnamed;

public interface PlaybackListeners {

	public interface TimerListener {
		public void onTick(long currentTick);
		public void start(long currentTick);
		public void end(long currentTick);
		public void reset();
	}

	public interface SpeedListener {
		public int getSpeed();
		public void onSpeedChanged(int speed);
	}

}
