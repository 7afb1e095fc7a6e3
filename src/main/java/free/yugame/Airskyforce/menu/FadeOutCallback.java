/*
 * After the button blink, fades the play screen's win stage out over one second, then runs
 * FadeOutSwitchAction to flag the next mission.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class FadeOutCallback implements Callback {
	final FadeOutListener fadeOutListener;

	FadeOutCallback(FadeOutListener fadeOutListener) {
		this.fadeOutListener = fadeOutListener;
	}

	@Override
	public void onComplete() {
		fadeOutListener.owner.winStage.addAction(Actions.sequence(
				Actions.fadeOut(1f), new FadeOutSwitchAction(this)));
	}
}
