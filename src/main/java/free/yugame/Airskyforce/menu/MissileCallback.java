/*
 * Confirmation action for buying 40 missiles at 800 coins; unlike the upgrade actions, it checks
 * the balance itself.
 */
package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

class MissileCallback implements Action2 {
    final MissileListener missileListener;

    MissileCallback(MissileListener missileListener) {
        this.missileListener = missileListener;
    }

    @Override
    public void run() {
        if (GameConfig.coins >= 800) {
            // Coins are taken before anything in the try. If saving, the message or adding ammo
            // throws, the in-memory deduction stays and the later steps are skipped.
            GameConfig.coins -= 800;
            try {
                missileListener.mainMenu.game.config.setCoins(GameConfig.coins);
                missileListener.mainMenu.game.config.showMessage("you have 40 missiles equipped");
                PlayScreen.instance.player.addAmmo(40);
            } catch (Exception ex) {
            }

        } else {
            try {
                // A failure while showing the message is swallowed, and coins are left unchanged.
                missileListener.mainMenu.game.config.showMessage("You have not enought coins. play game more time for more coins");
            } catch (final Exception ex) {
            }
        }
    }
}
