/*
 * Blinks the firepower down button when touched, with an empty completion step. It neither checks
 * nor sets GameConfig.quitPending, so it can run during an upgrade.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class FirepowerDownListener extends InputListener {
    final MainMenuScreen mainMenu;

    FirepowerDownListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        mainMenu.firepowerDownButton.blink(new FirepowerDownCallback(this));
        return super.touchDown(event, x, y, pointer, button);
    }
}
