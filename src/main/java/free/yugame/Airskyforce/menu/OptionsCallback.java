/*
 * When the options button's blink ends, has the game config show options and only then clears the
 * transition flag.
 */
package free.yugame.Airskyforce.menu;

class OptionsCallback implements Callback {
	final OptionsButtonListener listener;

	OptionsCallback (OptionsButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void onComplete () {
		listener.owner.game.config.showOptions();
		MainMenuScreen2.transitioning = false;
	}
}
