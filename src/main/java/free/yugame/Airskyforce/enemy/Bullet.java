/*
 * An enemy shot that moves by a fixed velocity each frame. It is released once it leaves the
 * screen or loses its single health point, for example after touching the player in handleHit.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.pool.DebrisPool;

public class Bullet extends Actor2 {

	TextureRegion region;
	Vector2 velocity;

	float angle = 0;

	public Bullet() {
	}

	public static DebrisPool pool = new DebrisPool();

	public void init(TextureRegion tex, Vector2 pos, Vector2 vel, int damage) {

		region = tex;
		position = pos;
		velocity = vel;

		health = 1;
		// Type 0 marks bullets; the other actors here keep the default of 1.
		type = 0;
		this.damage = damage;

		angle = (float) (180 * Math.atan2(vel.y, vel.x) / Math.PI);
	}

	@Override
	public void draw(SpriteBatch batch) {

		// Width and height are swapped because the clockwise flag turns the region a quarter turn
		// before angle is applied.
		batch.draw(region, position.x, position.y,
				region.getRegionHeight() >> 1, region.getRegionWidth() >> 1,
				region.getRegionHeight(), region.getRegionWidth(),
				1, 1, angle, true);

	}

	@Override
	public void update() {

		position.add(velocity);

		if (position.y < -40 || position.y > 900
				|| position.x < -50 || position.x > 520
				|| health < 1) {
			release();
		}
	}

	@Override
	public void release() {
		pool.release(this);
		objects.remove(this);

	}

}
