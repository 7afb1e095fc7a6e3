/*
 * Main-menu stage on a stretched viewport. The back key asks the storage service to confirm
 * quitting, sets quitPending, and then passes the key on to normal stage handling.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

class MenuStage extends Stage {
	final MainMenuScreen2 owner;

	MenuStage(MainMenuScreen2 owner, float width, float height, boolean stretch) {
		super(new StretchViewport(width, height));
		this.owner = owner;
	}

	@Override
	public boolean keyDown(int keyCode) {
		if (keyCode == Input.Keys.BACK) {
			owner.game.config.confirmExit("Are you sure want to quit game?");
			GameConfig.quitPending = true;
		}
		return super.keyDown(keyCode);
	}
}
