/*
 * Final step of the lose-stage fade: switches the game to its menu screen and returns true so the
 * action ends.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class ShopFadeSwitchAction extends Action {
	final ShopFadeCallback owner;

	ShopFadeSwitchAction(ShopFadeCallback owner) {
		this.owner = owner;
	}

	@Override
	public boolean act(float delta) {
		owner.shopFadeListener.owner.game.setScreen(owner.shopFadeListener.owner.game.menuScreen);
		return true;
	}
}
