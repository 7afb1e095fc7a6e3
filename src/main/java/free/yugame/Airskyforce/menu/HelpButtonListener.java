/*
 * Plays the click sound on a press and blinks the owner's clear button, handing it an ExitCallback
 * to run when the blinking completes.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class HelpButtonListener extends InputListener {
	final MainMenuScreen2 owner;

	HelpButtonListener (MainMenuScreen2 owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		// Presses are ignored while a menu transition is flagged.
		if (MainMenuScreen2.transitioning) return false;
		Assets.playSound(Assets.clickSound);
		owner.clearButton.blink(new ExitCallback(this));
		return super.touchDown(event, x, y, pointer, button);
	}
}
