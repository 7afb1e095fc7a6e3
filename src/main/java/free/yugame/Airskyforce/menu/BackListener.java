/*
 * Handles a touch on the rank screen's done button. Unless the static busy flag is set, it plays
 * the click sound and starts the button blink, with a ResumeCallback run when the blink ends.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BackListener extends  InputListener {
	final RankScreen rankScreen;

	BackListener(RankScreen rankScreen) {
		this.rankScreen = rankScreen;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		if(RankScreen.busy) {
			return false;
		}
		Assets.playSound(Assets.clickSound);
		rankScreen.button.blink(new ResumeCallback(this));
		return super.touchDown(event, x, y, pointer, button);
	}
}
