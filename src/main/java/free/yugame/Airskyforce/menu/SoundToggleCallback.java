package free.yugame.Airskyforce.menu;

class SoundToggleCallback implements Callback {
	final SoundToggleListener soundToggleListener;

	SoundToggleCallback(SoundToggleListener soundToggleListener) {
		this.soundToggleListener = soundToggleListener;
	}

	@Override
	public void onComplete() {
		MainMenuScreen2.transitioning = false;
		// vibrateOn is set from the vibrate checkbox, and when it is on a 100 ms vibration is
		// played.
		GameConfig.vibrateOn = soundToggleListener.owner.vibrateCheckBox.ready;
		if (GameConfig.vibrateOn) {
			Assets.vibrate(100);
		}
		try {
			soundToggleListener.owner.game.config
					.setVibrateOn(soundToggleListener.owner.vibrateCheckBox.ready);
		} catch (Exception ex) {
		}
	}
}
