package free.yugame.Airskyforce.menu;

/**
 * Invoked when a button's blink animation has finished.
 */
interface Callback {
	
	/**
	 * Called on the blink thread, not the render thread.
	 */
	void onComplete();
}
