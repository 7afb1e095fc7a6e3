/*
 * Handles a press on the map screen's play button. It plays the click and blinks the button, and
 * PlayCallback2 decides after the blink whether the selected mission can start.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class PlayButtonListener extends InputListener {

    final MapSelectScreen owner;

    PlayButtonListener(MapSelectScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Assets.playSound(Assets.clickSound);
        owner.playButton.blink(new PlayCallback2(this));
        return super.touchDown(event, x, y, pointer, button);
    }
}
