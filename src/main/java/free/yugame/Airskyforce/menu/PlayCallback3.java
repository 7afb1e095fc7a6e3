/*
 * Runs after the start button blinks: starts the game through the config, then clears the shared
 * transition flag.
 */
package free.yugame.Airskyforce.menu;

class PlayCallback3 implements Callback {
	final PlayCallbackListener listener;

	PlayCallback3 (PlayCallbackListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onComplete () {
		listener.owner.game.config.startGame();
		MainMenuScreen2.transitioning = false;
	}
}
