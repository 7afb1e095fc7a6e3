/*
 * After the button blink, fades the play screen's lose stage out over one second, then runs
 * ShopFadeSwitchAction to return to the menu.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ShopFadeCallback implements Callback {
	final ShopFadeListener shopFadeListener;

	ShopFadeCallback(ShopFadeListener shopFadeListener) {
		this.shopFadeListener = shopFadeListener;
	}

	@Override
	public void onComplete() {
		shopFadeListener.owner.loseStage.addAction(Actions.sequence(
				Actions.fadeOut(1f), new ShopFadeSwitchAction(this)));
	}
}
