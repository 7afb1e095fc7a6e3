/*
 * Actor drawn from one of two texture regions: the up region normally, and the down region while
 * pressed is true. blink starts a PressBlinkThread that flips pressed and then runs the given
 * callback; the screens attach the touch listeners.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class PressButton extends Actor {

	/** The up region. */
	TextureRegion upRegion;
	TextureRegion downRegion;
	/**
	 * Read by draw each frame and written by the blink thread.
	 */
	boolean pressed;

	public PressButton() {
	}

	/**
	 * Instantiates a new press button.
	 * 
	 * @param upRegion
	 *            the up region
	 * @param downRegion
	 *            the down region
	 */
	public PressButton(TextureRegion upRegion, TextureRegion downRegion) {

		this.upRegion = upRegion;
		this.downRegion = downRegion;
		pressed = false;
		// Size comes from the up region, so the down region is drawn scaled to those bounds.
		setWidth(upRegion.getRegionWidth());
		setHeight(upRegion.getRegionHeight());
		setTouchable(Touchable.enabled);
		// A centred origin makes any scaling grow and shrink about the middle.
		setOrigin(getWidth() / 2f, getHeight() / 2f);
		setScale(1f);
		setX(0);
		setY(0);
	}

	/**
	 * Returns at once; the callback runs later on the new thread, not on the render thread.
	 */
	public void blink(Callback callback) {
		new PressBlinkThread(this, callback).start();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		if (!pressed) {
			batch.draw(upRegion, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), 0);
		} else {
			batch.draw(downRegion, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), 0);
		}
	}

}
