/*
 * Starts the game through the game config as soon as a touch lands, with no click sound, no blink
 * and no transition check.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class PlayButtonListener2 extends InputListener {
	final MainMenuScreen2 owner;

	PlayButtonListener2 (MainMenuScreen2 owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		owner.game.config.startGame();
		return super.touchDown(event, x, y, pointer, button);
	}
}
