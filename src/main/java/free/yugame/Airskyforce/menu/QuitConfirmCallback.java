/*
 * After the exit button blinks, asks the game config to confirm quitting with a fixed prompt, then
 * clears the transition flag.
 */
package free.yugame.Airskyforce.menu;

class QuitConfirmCallback implements Callback {
	final QuitButtonListener listener;

	QuitConfirmCallback (QuitButtonListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onComplete () {
		listener.owner.game.config.confirmExit("Are you sure want to quit game?");
		MainMenuScreen2.transitioning = false;
	}
}
