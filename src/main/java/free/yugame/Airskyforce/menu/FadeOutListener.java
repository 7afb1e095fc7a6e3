/*
 * Touch listener for a play-screen button. A touch plays the click sound and blinks the button;
 * when the blink ends, the win stage fades out and nextMission is set.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class FadeOutListener extends InputListener {

	final PlayScreen owner;
	private final PressButton button;

	FadeOutListener(PlayScreen owner, PressButton button) {
		this.owner = owner;
		this.button = button;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		Assets.playSound(Assets.clickSound);
		// Unlike the menu listeners, this checks no transitioning flag, so repeated taps each
		// start another blink thread.
		this.button.blink(new FadeOutCallback(this));
		return super.touchDown(event, x, y, pointer, button);
	}
}
