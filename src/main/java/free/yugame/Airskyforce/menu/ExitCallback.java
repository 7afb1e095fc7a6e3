/*
 * After the help button blink, clears all stored data through the storage service, then clears
 * transitioning so the menu accepts touches again.
 */
package free.yugame.Airskyforce.menu;

class ExitCallback implements Callback {

	final HelpButtonListener helpButtonListener;

	ExitCallback(HelpButtonListener helpButtonListener) {
		this.helpButtonListener = helpButtonListener;
	}

	@Override
	public void onComplete() {
		helpButtonListener.owner.game.config.clearAll();
		MainMenuScreen2.transitioning = false;
	}
}
