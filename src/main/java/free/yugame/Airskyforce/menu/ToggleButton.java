/*
 * Actor for an on/off switch: draw shows the down region while on is true and the up region
 * otherwise. on is the state that is drawn and flashed, while ready is the chosen value. toggle
 * flips ready, then a ToggleBlinkThread flashes on and finally sets it to ready.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ToggleButton extends Actor {

	/** The up region. */
	TextureRegion upRegion;
	TextureRegion downRegion;
	/**
	 * Drawn state; the blink thread changes it while flashing.
	 */
	boolean on = true;
	boolean ready = true;

	public ToggleButton() {
	}

	/**
	 * Instantiates a new toggle button.
	 * 
	 * @param upRegion
	 *            the up region
	 * @param downRegion
	 *            the down region
	 */
	public ToggleButton(TextureRegion upRegion, TextureRegion downRegion) {

		this.upRegion = upRegion;
		this.downRegion = downRegion;
		setWidth(upRegion.getRegionWidth());
		setHeight(upRegion.getRegionHeight());
		setTouchable(Touchable.enabled);
		setOrigin(getWidth() / 2f, getHeight() / 2f);
		setScale(1f);
		setX(0);
		setY(0);
	}

	public void toggle(Callback callback) {
		// ready flips before the thread starts, so the callback already reads the new value; true
		// becomes false, for example, and the music turns off.
		ready = !ready;
		new ToggleBlinkThread(this, callback).start();
	}

	/**
	 * Sets both fields so the button shows a stored value without a blink.
	 */
	public void setOn(boolean status) {
		on = status;
		ready = status;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		if (!on) {
			batch.draw(upRegion, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), 0);
		} else {
			batch.draw(downRegion, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), 0);
		}
	}

}
