/*
 * One-shot action that schedules the win reveal. The coins, bonus and total labels fade in at 0.5,
 * 1 and 1.5 seconds, then the gold stars swing to full scale, half a second apart from 2 seconds.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class StarRevealAction extends Action {

	final PlayScreen owner;

	StarRevealAction(PlayScreen owner) {
		this.owner = owner;
	}

	@Override
	public boolean act(float delta) {
		owner.winCoinsLabel.addAction(Actions.sequence(Actions.delay(.5f),
				Actions.fadeIn(.4f)));
		owner.winBonusLabel.addAction(Actions.sequence(Actions.delay(1f),
				Actions.fadeIn(.4f)));
		owner.winTotalLabel.addAction(Actions.sequence(Actions.delay(1.5f),
				Actions.fadeIn(.4f)));

		// Only the last star's sequence ends with an enable-input action. Input returns to the win
		// stage, and premium coins are awarded, once the final star has landed: with two stars
		// that is at 2.5 + 0.2 = 2.7 seconds.
		if (owner.starCount == 1) {
			owner.goldStar1.addAction(Actions.sequence(Actions.delay(2f),
					Actions.scaleTo(1, 1, .2f, Interpolation.swingOut), new EnableInputAfterOneAction(this)));
		} else if (owner.starCount == 2) {
			owner.goldStar1.addAction(Actions.sequence(Actions.delay(2f),
					Actions.scaleTo(1, 1, .2f, Interpolation.swingOut)));
			owner.goldStar2.addAction(Actions.sequence(Actions.delay(2.5f),
					Actions.scaleTo(1, 1, .2f, Interpolation.swingOut), new EnableInputAfterTwoAction(this)));
		} else {
			owner.goldStar1.addAction(Actions.sequence(Actions.delay(2f),
					Actions.scaleTo(1, 1, .2f, Interpolation.swingOut)));
			owner.goldStar2.addAction(Actions.sequence(Actions.delay(2.5f),
					Actions.scaleTo(1, 1, .2f, Interpolation.swingOut)));
			owner.goldStar3.addAction(Actions.sequence(Actions.delay(3f),
					Actions.scaleTo(1, 1, .2f, Interpolation.swingOut), new EnableInputAfterThreeAction(this)));
		}
		// Returning true ends this action on its first act, once the delayed actions are queued.
		return true;
	}
}
