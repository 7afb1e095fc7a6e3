/*
 * Action for an accepted offer of the top firepower level, costing 2800 coins.
 */
package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

class FirepowerLevel4Callback implements Action2 {
    final FirepowerUpCallback firepowerUpCallback;

    FirepowerLevel4Callback(FirepowerUpCallback firepowerUpCallback) {
        this.firepowerUpCallback = firepowerUpCallback;
    }


    @Override
    public void run() {
        // showDialog has already refused any balance under 2800 before this action could run.
        GameConfig.coins -= 2800;
        firepowerUpCallback.firepowerUpListener.mainMenu.game.config.setCoins(GameConfig.coins);
        // Once the icon reads 4, FirepowerUpListener ignores further touches, so no offer beyond
        // this level is shown.
        firepowerUpCallback.firepowerUpListener.mainMenu.firepowerLevel.setLevel((byte) 4);
        firepowerUpCallback.firepowerUpListener.mainMenu.game.config.setFirepowerLevel(4);
        // The fire interval becomes 0.1 here, while the constructor maps a stored level 4 to 0.15.
        GameConfig.fireInterval = .1f;
    }
}
