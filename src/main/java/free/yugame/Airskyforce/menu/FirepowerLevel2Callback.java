/*
 * Action for an accepted firepower level-2 offer: it charges 1800 coins, persists the balance and
 * the level, updates the icon and sets the fire interval.
 */
package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

class FirepowerLevel2Callback implements Action2 {
    final FirepowerUpCallback firepowerUpCallback;

    FirepowerLevel2Callback(FirepowerUpCallback firepowerUpCallback) {
        this.firepowerUpCallback = firepowerUpCallback;
    }


    @Override
    public void run() {
        // This relies on showDialog having refused balances below 1800; the subtraction itself has
        // no guard.
        GameConfig.coins -= 1800;
        firepowerUpCallback.firepowerUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        firepowerUpCallback.firepowerUpListener.mainMenu.firepowerLevel.setLevel((byte) 2);
        firepowerUpCallback.firepowerUpListener.mainMenu.game.config.setFirepowerLevel(2);
        // The fire interval becomes 0.3 here, while the constructor maps a stored level 2 to 0.25.
        GameConfig.fireInterval = .3f;
    }
}
