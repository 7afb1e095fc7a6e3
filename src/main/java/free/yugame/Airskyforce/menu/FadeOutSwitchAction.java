/*
 * Final step of the win-stage fade: sets the play screen's nextMission flag and returns true so
 * the action ends on its first frame.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class FadeOutSwitchAction extends Action {

	final FadeOutCallback owner;

	FadeOutSwitchAction(FadeOutCallback owner) {
		this.owner = owner;
	}

	@Override
	public boolean act(float delta) {
		owner.fadeOutListener.owner.nextMission = true;
		return true;
	}
}
