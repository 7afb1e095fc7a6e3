/*
 * Background thread that flashes a ToggleButton by flipping on 50 times at 10 ms intervals, runs
 * the callback, and then sets on to ready so the drawn state matches the chosen value.
 */
package free.yugame.Airskyforce.menu;

class ToggleBlinkThread extends Thread {
	private final Callback callback;
	final ToggleButton button;

	ToggleBlinkThread(ToggleButton button, Callback callback) {
		this.button = button;
		this.callback = callback;
	}

	@Override
	public void run() {

		MainMenuScreen2.transitioning = true;
		for (int i = 0; i < 50; i++) {
			button.on = !button.on;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		super.run();
		callback.onComplete();
		button.on = button.ready;
	}

}
