/*
 * Touch listener for the music checkbox. While transitioning is set it refuses the touch;
 * otherwise it plays the click sound and toggles the box, with MusicToggleCallback run afterwards.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class MusicToggleListener extends InputListener {

	final MainMenuScreen2 owner;

	MusicToggleListener(MainMenuScreen2 owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		if (MainMenuScreen2.transitioning) {
			return false;
		}
		Assets.playSound(Assets.clickSound);
		owner.soundCheckBox.toggle(new MusicToggleCallback(this));
		return super.touchDown(event, x, y, pointer, button);
	}
}
