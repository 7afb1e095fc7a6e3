/*
 * Menu stage that adds back-key handling. Releasing the BACK key asks game.config for a
 * confirmation, and its accepted action, BackConfirm, switches to menuScreen.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

class MenuStage2 extends Stage {
    final MainMenuScreen mainMenu;

    MenuStage2(MainMenuScreen mainMenu, float width, float height, boolean stretch) {
        super(new StretchViewport(width, height));
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean keyUp(int keyCode) {
        if (keyCode == Input.Keys.BACK) {
            mainMenu.game.config.showConfirm("Are you sure want to back menu?", new BackConfirm(this));
        }
        // Returns false in every case, so the key event is reported as unhandled.
        return false;
    }
}
