package free.yugame.Airskyforce.menu;

/**
 * After the blink, offers the next achievement level, which raises GameConfig.scale.
 */
class AchievementUpCallback implements Callback {
    final AchievementUpListener achievementUpListener;

    AchievementUpCallback(AchievementUpListener achievementUpListener) {
        this.achievementUpListener = achievementUpListener;
    }

    @Override
    public void onComplete() {
        int priceCoins;
        try {
            switch (achievementUpListener.mainMenu.achievementLevel.level) {
                case 0:
                    priceCoins = 900;
                    achievementUpListener.mainMenu.showDialog("Upgrade achievement by 900 coins", priceCoins, new AchievementLevel1Callback(this));
                    break;
                case 1:
                    priceCoins = 1400;
                    achievementUpListener.mainMenu.showDialog("Upgrade achievement by 1400 coins", priceCoins, new AchievementLevel2Callback(this));
                    break;
                case 2:
                    priceCoins = 2000;
                    achievementUpListener.mainMenu.showDialog("Upgrade achievement by 2000 coins", priceCoins, new AchievementLevel3Callback(this));
                    break;
                case 3:
                    priceCoins = 2200;
                    achievementUpListener.mainMenu.showDialog("Upgrade achievement by 2200 coins", priceCoins, new AchievementLevel4Callback(this));
                    break;
            }
        } catch (final Exception ex) {
        }
        GameConfig.quitPending = false;
    }
}
