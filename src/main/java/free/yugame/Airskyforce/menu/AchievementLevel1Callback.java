package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

/**
 * Sets achievement to level 1 for 900 coins; the score multiplier becomes 1.5, as the constructor
 * does for a stored level 1.
 */
class AchievementLevel1Callback implements Action2 {
    final AchievementUpCallback achievementUpCallback;

    AchievementLevel1Callback(AchievementUpCallback achievementUpCallback) {
        this.achievementUpCallback = achievementUpCallback;
    }


    @Override
    public void run() {
        GameConfig.coins -= 900;
        achievementUpCallback.achievementUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        achievementUpCallback.achievementUpListener.mainMenu.achievementLevel.setLevel((byte) 1);
        achievementUpCallback.achievementUpListener.mainMenu.game.config.setAchievementLevel(1);
        GameConfig.scoreMultiplier = 1.5f;
    }
}
