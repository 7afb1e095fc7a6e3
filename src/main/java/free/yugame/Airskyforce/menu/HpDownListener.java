/*
 * On touch, blinks the HP down button with an empty completion step and returns the base
 * listener's result; no lock is checked or set.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class HpDownListener extends InputListener {
    final MainMenuScreen mainMenu;

    HpDownListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        mainMenu.hpDownButton.blink(new HpDownCallback(this));
        return super.touchDown(event, x, y, pointer, button);
    }
}
