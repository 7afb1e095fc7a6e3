/*
 * Runs when the achievement up button finishes blinking. It reads the current icon level and asks
 * MainMenuScreen.showDialog to offer the next level at its price, passing the matching
 * AchievementLevelNCallback to run on acceptance.
 */
package free.yugame.Airskyforce.menu;

/**
 * After the blink, offers the next achievement level, which raises GameConfig.scoreMultiplier.
 */
class AchievementUpCallback implements Callback {
    final AchievementUpListener achievementUpListener;

    AchievementUpCallback(AchievementUpListener achievementUpListener) {
        this.achievementUpListener = achievementUpListener;
    }

    @Override
    public void onComplete() {
        try {
            // Level 4 has no case, so nothing is offered; the listener already blocks touches at
            // 4. Example: at icon level 1 the offer is level 2 for 1400 coins.
            switch (achievementUpListener.mainMenu.achievementLevel.level) {
                case 0:
                    achievementUpListener.mainMenu.showDialog("Upgrade achievement by 900 coins", 900, new AchievementLevel1Callback(this));
                    break;
                case 1:
                    achievementUpListener.mainMenu.showDialog("Upgrade achievement by 1400 coins", 1400, new AchievementLevel2Callback(this));
                    break;
                case 2:
                    achievementUpListener.mainMenu.showDialog("Upgrade achievement by 2000 coins", 2000, new AchievementLevel3Callback(this));
                    break;
                case 3:
                    achievementUpListener.mainMenu.showDialog("Upgrade achievement by 2200 coins", 2200, new AchievementLevel4Callback(this));
                    break;
            }
        } catch (final Exception ex) {
        }
        // Releases the lock that AchievementUpListener set, whether an offer was shown or an
        // exception was swallowed, so the up buttons accept touches again.
        GameConfig.quitPending = false;
    }
}
