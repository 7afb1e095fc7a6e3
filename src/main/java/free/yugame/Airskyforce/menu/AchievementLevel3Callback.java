/*
 * Action that runs when the level-3 achievement offer is accepted.
 */
package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

/**
 * Sets achievement to level 3 for 2000 coins; the score multiplier becomes 2.5.
 */
class AchievementLevel3Callback implements Action2 {
    final AchievementUpCallback achievementUpCallback;

    AchievementLevel3Callback(AchievementUpCallback achievementUpCallback) {
        this.achievementUpCallback = achievementUpCallback;
    }


    @Override
    public void run() {
        GameConfig.coins -= 2000;
        achievementUpCallback.achievementUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        // The on-screen icon is updated first, then level 3 is persisted so the MainMenuScreen
        // constructor restores it on the next launch.
        achievementUpCallback.achievementUpListener.mainMenu.achievementLevel.setLevel((byte) 3);
        achievementUpCallback.achievementUpListener.mainMenu.game.config.setAchievementLevel(3);
        // 2.5 matches what the constructor sets for a stored level 3, so the multiplier is the
        // same after a restart.
        GameConfig.scoreMultiplier = 2.5f;
    }
}
