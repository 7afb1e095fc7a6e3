package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Opens the HP upgrade flow and holds GameConfig.quitPending as a lock while its button blinks, so
 * only one upgrade runs at a time; HpUpCallback clears it once the offer is shown.
 */
class HpUpListener extends InputListener {
    final MainMenuScreen mainMenu;

    HpUpListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (GameConfig.quitPending) return false;
        // Level 4 is the cap, and a tap at the cap is not consumed.
        if (mainMenu.hpLevel.level == 4) return false;
        GameConfig.quitPending = true;
        mainMenu.hpUpButton.blink(new HpUpCallback(this));
        return super.touchDown(event, x, y, pointer, button);

    }
}
