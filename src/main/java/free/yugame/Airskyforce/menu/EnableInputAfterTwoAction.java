/*
 * Last step of the two-star reveal: it hands input to the win stage, awards premium coins, and
 * returns true so it finishes at once.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;

class EnableInputAfterTwoAction extends Action {
	final StarRevealAction owner;

	EnableInputAfterTwoAction(StarRevealAction owner) {
		this.owner = owner;
	}

	@Override
	public boolean act(float delta) {
		Gdx.input.setInputProcessor(owner.owner.winStage);
		owner.owner.awardPremiumCoins();
		return true;
	}
}
