/*
 * Stage for the settings dialog that closes it on the back key. It fades the owner's dialog stage
 * out over one second, then a ResumeInputAction hands input back to the menu stage.
 */
package free.yugame.Airskyforce.menu;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

class MainMenuDialogStage extends Stage {

    final MainMenuScreen2 owner;

    MainMenuDialogStage(MainMenuScreen2 owner, float width, float height, boolean stretch) {
        super(new StretchViewport(width, height));
        this.owner = owner;
    }

    @Override
    public boolean keyUp(int keyCode) {
        // The back key does nothing while no dialog is open. The method returns false in both
        // cases, so the key counts as unhandled.
        if (keyCode == Input.Keys.BACK) {
            if (owner.dialogOpen) {
                owner.dialogStage.addAction(sequence(
                        fadeOut(1),
                        new ResumeInputAction(this)
                ));
            }
        }
        return false; 
    }
}
