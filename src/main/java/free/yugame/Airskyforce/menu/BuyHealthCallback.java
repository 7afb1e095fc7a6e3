/*
 * Spends 1000 coins for 200 health on the play screen's player, then saves the new balance and
 * shows a message; with fewer coins it only shows a refusal.
 */
package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

class BuyHealthCallback implements Action2 {
	final PlayScreen owner;

	BuyHealthCallback(PlayScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			// Exactly 1000 is enough: a balance of 1000 drops to 0.
			if (GameConfig.coins >= 1000) {
				GameConfig.coins -= 1000;
				owner.player.addHealth(200);
				owner.game.config.setCoins(GameConfig.coins);
				owner.game.config.showMessage("you just bought 200 hp");
			} else
				owner.game.config
						.showMessage("You dont have enough coins. Replay another mission to get more coins ^^!");
		} catch (Exception ex) {
		}

	}
}
