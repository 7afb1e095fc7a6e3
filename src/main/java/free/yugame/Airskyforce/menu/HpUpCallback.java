/*
 * Runs after the HP up button's blink. It offers the next HP level at its price through
 * MainMenuScreen.showDialog, with an HpUpLevelNCallback to apply it.
 */
package free.yugame.Airskyforce.menu;

class HpUpCallback implements Callback {
    final HpUpListener hpUpListener;

    HpUpCallback(HpUpListener hpUpListener) {
        this.hpUpListener = hpUpListener;
    }

    @Override
    public void onComplete() {
        // The dialog prices (1000, 2200, 2600, 2800) match the amounts deducted in each
        // HpUpLevelNCallback.
        try {
            // This reads the icon level, not the stored value. Level 4 matches no case, so no
            // dialog appears.
            switch (hpUpListener.mainMenu.hpLevel.level) {
                case 0:
                    hpUpListener.mainMenu.showDialog("Upgrade HP to next level by 1000 coins", 1000, new HpUpLevel1Callback(this));
                    break;
                case 1:
                    hpUpListener.mainMenu.showDialog("Upgrade HP to next level by 2200 coins", 2200, new HpUpLevel2Callback(this));
                    break;
                case 2:
                    hpUpListener.mainMenu.showDialog("Upgrade HP to next level by 2600 coins", 2600, new HpUpLevel3Callback(this));
                    break;
                case 3:
                    hpUpListener.mainMenu.showDialog("Upgrade HP to next level by 2800 coins", 2800, new HpUpLevel4Callback(this));
                    break;
            }
        } catch (final Exception ex) {
        }
        // Runs after the switch and after any swallowed exception, freeing the lock that
        // HpUpListener took.
        GameConfig.quitPending = false;
    }
}
