/*
 * Plays the click sound and blinks the owner's start button on a press, and PlayCallback3 starts
 * the game when the blinking completes.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class PlayCallbackListener extends InputListener {
	final MainMenuScreen2 owner;

	PlayCallbackListener (MainMenuScreen2 owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		// Does nothing while a transition is flagged.
		if (MainMenuScreen2.transitioning) return false;
		Assets.playSound(Assets.clickSound);
		owner.startButton.blink(new PlayCallback3(this));
		return super.touchDown(event, x, y, pointer, button);
	}
}
