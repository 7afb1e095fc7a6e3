package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

/**
 * Raises HP to level 2: deducts 2200 coins without checking the balance, saves it, and sets
 * GameConfig.maxHealth to 1000.
 */
class HpUpLevel2Callback implements Action2 {
    final HpUpCallback hpUpCallback;

    HpUpLevel2Callback(HpUpCallback hpUpCallback) {
        this.hpUpCallback = hpUpCallback;
    }


    @Override
    public void run() {
        GameConfig.coins -= 2200;
        hpUpCallback.hpUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        hpUpCallback.hpUpListener.mainMenu.hpLevel.setLevel((byte) 2);
        hpUpCallback.hpUpListener.mainMenu.game.config.setHpLevel(2);
        GameConfig.maxHealth = 1000;
    }
}
