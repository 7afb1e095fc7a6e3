/*
 * Touch listener for the main menu's play button. It refuses touches while a transition is
 * running; otherwise it blinks the button and then moves to the map select screen.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class PlayListener extends InputListener {
	final MainMenuScreen2 owner;

	PlayListener(MainMenuScreen2 owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {

		if (MainMenuScreen2.transitioning) {
			return false;
		}
		// Set before the blink starts, so a second tap before the thread begins is already
		// refused.
		MainMenuScreen2.transitioning = true;
		Assets.playSound(Assets.clickSound);
		owner.playButton.blink(new PlayCallback(this));
		return super.touchDown(event, x, y, pointer, button);
	}
}
