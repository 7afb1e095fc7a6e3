/*
 * Runs after the firepower up button's blink and offers the next firepower level through
 * MainMenuScreen.showDialog. That method picks a dialog and passes it the FirepowerLevelNCallback
 * to run on acceptance.
 */
package free.yugame.Airskyforce.menu;

class FirepowerUpCallback implements Callback {
    final FirepowerUpListener firepowerUpListener;

    FirepowerUpCallback(FirepowerUpListener firepowerUpListener) {
        this.firepowerUpListener = firepowerUpListener;
    }

    @Override
    public void onComplete() {
        try {
            // Example: an icon at 2 offers level 3 for 2500 coins; at 4 no case matches and
            // nothing is shown.
            switch (firepowerUpListener.mainMenu.firepowerLevel.level) {
                case 0:
                    firepowerUpListener.mainMenu.showDialog("Upgrade Firepower to next level by 800 coins", 800, new FirepowerLevel1Callback(this));
                    break;
                case 1:
                    firepowerUpListener.mainMenu.showDialog("Upgrade Firepower to next level by 1800 coins", 1800, new FirepowerLevel2Callback(this));
                    break;
                case 2:
                    firepowerUpListener.mainMenu.showDialog("Upgrade Firepower to next level by 2500 coins", 2500, new FirepowerLevel3Callback(this));
                    break;
                case 3:
                    firepowerUpListener.mainMenu.showDialog("Upgrade Firepower to next level by 2800 coins", 2800, new FirepowerLevel4Callback(this));
                    break;
            }
        } catch (final Exception ex) {
        }
        // This line is reached on every path, so the shared lock set by FirepowerUpListener is
        // freed even after a swallowed exception.
        GameConfig.quitPending = false;
    }
}
