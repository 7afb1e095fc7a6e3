package free.yugame.Airskyforce.menu;

class SoundToggleCallback implements Callback {
	final SoundToggleListener soundToggleListener;

	SoundToggleCallback(SoundToggleListener soundToggleListener) {
		this.soundToggleListener = soundToggleListener;
	}

	@Override
	public void onComplete() {
		MainMenuScreen2.transitioning = false;
		// soundOn is set from the vibrate checkbox, and when it is on a 100 ms vibration is
		// played.
		GameConfig.soundOn = soundToggleListener.owner.vibrateCheckBox.ready;
		if (GameConfig.soundOn) {
			Assets.vibrate(100);
		}
		try {
			soundToggleListener.owner.game.config
					.setVibrateOn(soundToggleListener.owner.vibrateCheckBox.ready);
		} catch (Exception ex) {
		}
	}
}
