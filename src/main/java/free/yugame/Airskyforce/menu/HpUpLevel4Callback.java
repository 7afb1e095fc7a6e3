package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

/**
 * Raises HP to level 4, the cap: deducts 2800 coins without checking the balance, saves it, and
 * sets GameConfig.maxHealth to 2000.
 */
class HpUpLevel4Callback implements Action2 {
    final HpUpCallback hpUpCallback;

    HpUpLevel4Callback(HpUpCallback hpUpCallback) {
        this.hpUpCallback = hpUpCallback;
    }


    @Override
    public void run() {
        GameConfig.coins -= 2800;
        hpUpCallback.hpUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        hpUpCallback.hpUpListener.mainMenu.hpLevel.setLevel((byte) 4);
        hpUpCallback.hpUpListener.mainMenu.game.config.setHpLevel(4);
        GameConfig.maxHealth = 2000;
    }
}
