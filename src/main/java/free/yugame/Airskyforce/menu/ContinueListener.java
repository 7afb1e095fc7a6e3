/*
 * Handles a touch on the continue button by playing the click sound and blinking the button,
 * guarded by MainMenuScreen.busy.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ContinueListener extends InputListener {
    final MainMenuScreen mainMenu;

    ContinueListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Repeated touches before the blink ends are dropped; ContinueCallback resets busy, and
        // show() resets it too.
        if (mainMenu.busy) return false;
        mainMenu.busy = true;
        Assets.playSound(Assets.clickSound);
        mainMenu.continueButton.blink(new ContinueCallback(this));
        return super.touchDown(event, x, y, pointer, button);
    }
}
