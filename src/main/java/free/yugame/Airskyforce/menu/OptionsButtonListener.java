/*
 * Plays the click sound and blinks the owner's options button on a press, passing an
 * OptionsCallback to run when the blink ends.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class OptionsButtonListener extends InputListener {
	final MainMenuScreen2 owner;

	OptionsButtonListener (MainMenuScreen2 owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		// Presses during a flagged transition are dropped unhandled.
		if (MainMenuScreen2.transitioning) return false;
		Assets.playSound(Assets.clickSound);
		owner.optionsButton.blink(new OptionsCallback(this));
		return super.touchDown(event, x, y, pointer, button);
	}
}
