/*
 * Action that runs when the final achievement offer is accepted.
 */
package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

/**
 * Sets achievement to level 4, the cap, for 2200 coins; the score multiplier becomes 3.
 */
class AchievementLevel4Callback implements Action2 {
    final AchievementUpCallback achievementUpCallback;

    AchievementLevel4Callback(AchievementUpCallback achievementUpCallback) {
        this.achievementUpCallback = achievementUpCallback;
    }


    @Override
    public void run() {
        // showDialog has already refused any balance under 2200 before this action could run.
        GameConfig.coins -= 2200;
        achievementUpCallback.achievementUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        // Once the icon reads 4, AchievementUpListener returns early on every touch, so no further
        // offer opens.
        achievementUpCallback.achievementUpListener.mainMenu.achievementLevel.setLevel((byte) 4);
        achievementUpCallback.achievementUpListener.mainMenu.game.config.setAchievementLevel(4);
        // This is the same 3 that the constructor assigns for a stored level 4.
        GameConfig.scoreMultiplier = 3f;
    }
}
