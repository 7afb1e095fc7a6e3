/*
 * Runs when the music checkbox blink ends. It clears transitioning, copies the box's ready value
 * into musicOn, plays or stops the menu music to match, and saves the setting.
 */
package free.yugame.Airskyforce.menu;

class MusicToggleCallback implements Callback {
	final MusicToggleListener musicToggleListener;

	MusicToggleCallback(MusicToggleListener musicToggleListener) {
		this.musicToggleListener = musicToggleListener;
	}

	@Override
	public void onComplete() {
		MainMenuScreen2.transitioning = false;
		GameConfig.musicOn = musicToggleListener.owner.soundCheckBox.ready;
		if (GameConfig.musicOn) {
			Assets.menuMusic.play();
		} else {
			Assets.menuMusic.stop();
		}
		// A failed save is ignored; musicOn and the music playback have already changed.
		try {
			musicToggleListener.owner.game.config
					.setSoundOn(musicToggleListener.owner.soundCheckBox.ready);
		} catch (Exception ex) {
		}
	}
}
