/*
 * Action for an accepted firepower level-3 offer, costing 2500 coins. It saves the reduced
 * balance, sets the icon and the stored level to 3, and shortens the fire interval.
 */
package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

class FirepowerLevel3Callback implements Action2 {
    final FirepowerUpCallback firepowerUpCallback;

    FirepowerLevel3Callback(FirepowerUpCallback firepowerUpCallback) {
        this.firepowerUpCallback = firepowerUpCallback;
    }


    @Override
    public void run() {
        // The price must match the 2500 passed to showDialog, which is the only balance check.
        GameConfig.coins -= 2500;
        firepowerUpCallback.firepowerUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        firepowerUpCallback.firepowerUpListener.mainMenu.firepowerLevel.setLevel((byte) 3);
        firepowerUpCallback.firepowerUpListener.mainMenu.game.config.setFirepowerLevel(3);
        // The fire interval becomes 0.2 here, while the constructor maps a stored level 3 to 0.2.
        GameConfig.fireInterval = .2f;
    }
}
