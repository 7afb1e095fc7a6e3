/*
 * Action that runs when the level-2 achievement offer is accepted.
 */
package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

/**
 * Sets achievement to level 2 for 1400 coins; the score multiplier becomes 2.
 */
class AchievementLevel2Callback implements Action2 {
    final AchievementUpCallback achievementUpCallback;

    AchievementLevel2Callback(AchievementUpCallback achievementUpCallback) {
        this.achievementUpCallback = achievementUpCallback;
    }


    @Override
    public void run() {
        // There is no balance check here: showDialog refuses to open the offer when coins are
        // below 1400, so this subtraction assumes that gate was passed.
        GameConfig.coins -= 1400;
        // The new balance is saved before the level, so the coin count is stored even if a later
        // step throws.
        achievementUpCallback.achievementUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        achievementUpCallback.achievementUpListener.mainMenu.achievementLevel.setLevel((byte) 2);
        achievementUpCallback.achievementUpListener.mainMenu.game.config.setAchievementLevel(2);
        GameConfig.scoreMultiplier = 2f;
    }
}
