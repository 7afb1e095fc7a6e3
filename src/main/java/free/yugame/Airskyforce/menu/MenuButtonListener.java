/*
 * Plays the click sound and blinks the owner's menu button on a press, and MenuCallback runs once
 * the blink completes.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class MenuButtonListener extends InputListener {
	final MainMenuScreen2 owner;

	MenuButtonListener (MainMenuScreen2 owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		if (MainMenuScreen2.transitioning) return false;
		Assets.playSound(Assets.clickSound);
		owner.menuButton.blink(new MenuCallback(this));
		// The base InputListener touchDown returns false, so this listener does not claim the
		// touch.
		return super.touchDown(event, x, y, pointer, button);
	}
}
