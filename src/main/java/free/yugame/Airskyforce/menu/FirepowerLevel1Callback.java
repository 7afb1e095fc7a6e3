package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

/**
 * Sets firepower to level 1 and charges 800 coins with no balance check.
 */
class FirepowerLevel1Callback implements Action2 {
    final FirepowerUpCallback firepowerUpCallback;

    FirepowerLevel1Callback(FirepowerUpCallback firepowerUpCallback) {
        this.firepowerUpCallback = firepowerUpCallback;
    }


    @Override
    public void run() {
        GameConfig.coins -= 800;
        firepowerUpCallback.firepowerUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        firepowerUpCallback.firepowerUpListener.mainMenu.firepowerLevel.setLevel((byte) 1);
        firepowerUpCallback.firepowerUpListener.mainMenu.game.config.setFirepowerLevel(1);
        // The fire interval becomes 0.4 here, while the constructor maps a stored level 1 to 0.3, so
        // the value differs after a restart.
        GameConfig.fireInterval = .4f;
    }
}
