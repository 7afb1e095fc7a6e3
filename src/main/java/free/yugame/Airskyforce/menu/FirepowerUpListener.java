/*
 * Starts the firepower upgrade on touch. Touches are rejected while any upgrade holds
 * GameConfig.quitPending or while the level is already 4.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class FirepowerUpListener extends InputListener {
    final MainMenuScreen mainMenu;

    FirepowerUpListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (GameConfig.quitPending) return false;
        if (mainMenu.firepowerLevel.level == 4) return false;
        // The lock is claimed before the blink and released in FirepowerUpCallback.onComplete,
        // which keeps overlapping upgrade offers from opening.
        GameConfig.quitPending = true;
        mainMenu.firepowerUpButton.blink(new FirepowerUpCallback(this));
        return super.touchDown(event, x, y, pointer, button);
    }
}
