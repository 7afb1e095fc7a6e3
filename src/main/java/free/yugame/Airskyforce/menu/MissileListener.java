/*
 * Handles a touch on the missile image: it plays a short scale pulse and asks game.config to
 * confirm the 800-coin purchase that MissileCallback handles.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class MissileListener extends InputListener {
    final MainMenuScreen mainMenu;
    private final Image image;

    MissileListener(MainMenuScreen mainMenu, Image image) {
        this.mainMenu = mainMenu;
        this.image = image;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Scales to 1.2 over 0.1 seconds and back to 1 over 0.1 seconds, around the centre origin
        // set in MainMenuScreen.
        image.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, .1f), Actions.scaleTo(1f, 1f, .1f)));

        try {
            // Any exception from the confirmation request is swallowed, so the touch is still
            // passed to the base listener.
            mainMenu.game.config.showConfirm("Do you want equip x40 missiles by 800 coins?", new MissileCallback(this));
        } catch (final Exception ex) {
        }
        return super.touchDown(event, x, y, pointer, button);
    }
}
