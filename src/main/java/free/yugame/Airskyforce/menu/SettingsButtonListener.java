/*
 * Settings button handler. It is ignored while another button's transition runs. Otherwise it sets
 * the shared transitioning flag, plays the click and blinks the button, and SettingsCallback then
 * opens the dialog and clears the flag.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class SettingsButtonListener extends InputListener {

    final MainMenuScreen2 owner;

    SettingsButtonListener(MainMenuScreen2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (owner.transitioning) {
            return false;
        }
        owner.transitioning = true;
        Assets.playSound(Assets.clickSound);
        owner.settingsButton.blink(new SettingsCallback(this));
        return super.touchDown(event, x, y, pointer, button);
    }
}
