package free.yugame.Airskyforce.menu;

/**
 * After the play button blinks, switches to the map select screen held in mapSelectScreen.
 */
class PlayCallback implements Callback {
	final PlayListener playListener;

	PlayCallback(PlayListener playListener) {
		this.playListener = playListener;
	}

	@Override
	public void onComplete() {
		playListener.owner.game.setScreen(playListener.owner.game.mapSelectScreen);
	}
}
