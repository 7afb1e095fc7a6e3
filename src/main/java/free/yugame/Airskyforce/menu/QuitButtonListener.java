/*
 * On a press, plays the click sound and blinks the owner's exit button with a QuitConfirmCallback.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class QuitButtonListener extends InputListener {
	final MainMenuScreen2 owner;

	QuitButtonListener (MainMenuScreen2 owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		if (MainMenuScreen2.transitioning) return false;
		// The flag is raised before the blink, so other flag-checking presses are ignored until
		// QuitConfirmCallback clears it.
		MainMenuScreen2.transitioning = true;
		Assets.playSound(Assets.clickSound);
		owner.exitButton.blink(new QuitConfirmCallback(this));
		return super.touchDown(event, x, y, pointer, button);
	}
}
