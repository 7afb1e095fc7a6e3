package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

/**
 * Base class for pooled game objects; the defaults do nothing. release() calls remove(), which
 * calls returnToPool(), so a subclass overrides one of the three and callers may call any.
 */
public class GameObject {

	public Vector2 position;
	int state;
	/**
	 * A subclass that never sets damage deals 1.
	 */
	int damage = 1;

	public int getDamage() {
		return damage;
	}

	public int width() {
		return 0;
	}

	public int height() {
		return 0;
	}

	/**
	 * getWidth and getHeight go through width() and height(), so a subclass overrides those to
	 * size itself. The base size is 0 by 0.
	 */
	public int getWidth() {
		return width();
	}

	public int getHeight() {
		return height();
	}

	/**
	 * Drawing goes through drawSprite, so a subclass can override either method.
	 */
	public void draw(SpriteBatch batch) {
		drawSprite(batch);
	}

	public void drawSprite(SpriteBatch batch) {
	}

	public void update() {
	}

	public void onKilled() {
	}

	public void release() {
		remove();
	}

	public void remove() {
		returnToPool();
	}

	public void returnToPool() {
	}
}
