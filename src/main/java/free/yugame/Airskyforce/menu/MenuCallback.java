/*
 * After the menu button blinks, clears the shared transition flag and then has the game config
 * show the menu.
 */
package free.yugame.Airskyforce.menu;

class MenuCallback implements Callback {
	final MenuButtonListener listener;

	MenuCallback (MenuButtonListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onComplete () {
		MainMenuScreen2.transitioning = false;
		listener.owner.game.config.showMenu();
	}
}
