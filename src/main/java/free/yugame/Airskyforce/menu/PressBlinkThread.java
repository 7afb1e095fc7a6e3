/*
 * Background thread that flashes a PressButton by flipping pressed 50 times, 10 ms apart, then
 * runs the callback on this thread.
 */
package free.yugame.Airskyforce.menu;

class PressBlinkThread extends Thread {
	private final Callback callback;
	final PressButton button;

	PressBlinkThread(PressButton button, Callback callback) {
		this.button = button;
		this.callback = callback;
	}

	@Override
	public void run() {

		MainMenuScreen2.transitioning = true;
		// The count of 50 is even, so pressed ends where it started.
		for (int i = 0; i < 50; i++) {
			button.pressed = !button.pressed;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		super.run();
		callback.onComplete();
	}

}
