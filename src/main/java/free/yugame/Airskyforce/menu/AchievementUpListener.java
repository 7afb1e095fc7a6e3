/*
 * Starts the achievement upgrade on touch, using GameConfig.quitPending as a lock shared with the
 * HP and firepower up listeners.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class AchievementUpListener extends InputListener {
    final MainMenuScreen mainMenu;

    AchievementUpListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // A touch during another upgrade's blink is ignored and reported as not handled.
        if (GameConfig.quitPending) return false;
        if (mainMenu.achievementLevel.level == 4) return false;
        // This is set before the blink; AchievementUpCallback.onComplete clears it.
        GameConfig.quitPending = true;
        mainMenu.achievementUpButton.blink(new AchievementUpCallback(this));
        return super.touchDown(event, x, y, pointer, button);
    }
}
