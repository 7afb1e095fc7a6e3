/*
 * One-shot action that closes the settings dialog. It returns input to the menu stage, clears
 * dialogOpen so render draws the menu again, and returns true to finish at once.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;

class ResumeInputAction extends Action {

    final MainMenuDialogStage owner;

    ResumeInputAction(MainMenuDialogStage owner) {
        this.owner = owner;
    }

    @Override
    public boolean act(float f) {
        Gdx.input.setInputProcessor(owner.owner.menuStage);
        owner.owner.dialogOpen = false;
        return true;
    }
}
