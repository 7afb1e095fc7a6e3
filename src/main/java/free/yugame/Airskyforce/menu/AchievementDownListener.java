/*
 * Reacts to a touch on the achievement down button by blinking it. The blink's completion callback
 * does nothing, and unlike the up listener no quitPending lock is checked or taken here.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class AchievementDownListener extends InputListener {
    final MainMenuScreen mainMenu;

    AchievementDownListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        mainMenu.achievementDownButton.blink(new AchievementDownCallback(this));
        return super.touchDown(event, x, y, pointer, button);
    }
}
