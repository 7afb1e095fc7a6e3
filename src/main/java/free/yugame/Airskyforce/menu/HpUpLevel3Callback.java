package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

/**
 * Raises HP to level 3: deducts 2600 coins without checking the balance, saves it, and sets
 * GameConfig.maxHealth to 1500.
 */
class HpUpLevel3Callback implements Action2 {
    final HpUpCallback hpUpCallback;

    HpUpLevel3Callback(HpUpCallback hpUpCallback) {
        this.hpUpCallback = hpUpCallback;
    }


    @Override
    public void run() {
        GameConfig.coins -= 2600;
        hpUpCallback.hpUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        hpUpCallback.hpUpListener.mainMenu.hpLevel.setLevel((byte) 3);
        hpUpCallback.hpUpListener.mainMenu.game.config.setHpLevel(3);
        GameConfig.maxHealth = 1500;
    }
}
