/*
 * On a rank button press, sets the shared transitioning flag so other menu buttons ignore touches,
 * then plays the click and blinks the button. A press while the flag is already set returns false.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class RankButtonListener extends InputListener {

    final MainMenuScreen2 owner;

    RankButtonListener(MainMenuScreen2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (owner.transitioning) {
            return false;
        }
        owner.transitioning = true;
        Assets.playSound(Assets.clickSound);
        owner.rankButton.blink(new RankCallback(this));
        return super.touchDown(event, x, y, pointer, button);
    }
}
