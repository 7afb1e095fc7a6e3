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
		// Sound plays before the transitioning check, so a refused touch still clicks.
		Assets.playSound(Assets.clickSound);
		if (MainMenuScreen2.transitioning) return false;
		// The flag stays unset here, so a second touch during the animation can start the game
		// twice.
		owner.option2Button.blink(new PlayCallback3(this));
		return super.touchDown(event, x, y, pointer, button);
	}
}
