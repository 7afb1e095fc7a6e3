package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Touch listener for a lose-screen button. A touch plays the click sound and blinks the button;
 * when the blink ends, the lose stage fades out and the game returns to the menu.
 */
class ShopFadeListener extends InputListener {
	final PlayScreen owner;
	private final PressButton button;

	ShopFadeListener(PlayScreen owner, PressButton button) {
		this.owner = owner;
		this.button = button;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		Assets.playSound(Assets.clickSound);
		this.button.blink(new ShopFadeCallback(this));
		return super.touchDown(event, x, y, pointer, button);
	}
}
