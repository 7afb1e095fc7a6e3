/*
 * Touch listener for the vibrate checkbox. While transitioning is set it refuses the touch;
 * otherwise it plays the click sound and toggles the box, with SoundToggleCallback run afterwards.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class SoundToggleListener extends InputListener {

	final MainMenuScreen2 owner;

	SoundToggleListener(MainMenuScreen2 owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		if (MainMenuScreen2.transitioning) {
			return false;
		}
		Assets.playSound(Assets.clickSound);
		owner.vibrateCheckBox.toggle(new SoundToggleCallback(this));
		return super.touchDown(event, x, y, pointer, button);
	}
}
