package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

/**
 * Raises HP to level 1: deducts 1000 coins without checking the balance, saves it, and sets
 * GameConfig.maxHealth to 800.
 */
class HpUpLevel1Callback implements Action2 {
    final HpUpCallback hpUpCallback;

    HpUpLevel1Callback(HpUpCallback hpUpCallback) {
        this.hpUpCallback = hpUpCallback;
    }


    @Override
    public void run() {
        GameConfig.coins -= 1000;
        hpUpCallback.hpUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        hpUpCallback.hpUpListener.mainMenu.hpLevel.setLevel((byte) 1);
        hpUpCallback.hpUpListener.mainMenu.game.config.setHpLevel(1);
        // This matches the max health the constructor derives from a stored level 1.
        GameConfig.maxHealth = 800;
    }
}
