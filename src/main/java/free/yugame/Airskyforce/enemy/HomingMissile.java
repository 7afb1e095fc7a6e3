/*
 * An enemy missile drawn either from an animation or from a single region, depending on which init
 * is used. It starts heading straight at its target and moves 4 px per update. It curves toward a
 * point 30 px above the target, but only within range. With one point of health, a single contact
 * in handleHit makes it explode.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.PlayScreen;
import free.yugame.Airskyforce.pool.TrailPool;

public class HomingMissile extends Actor2 {

	Animation<TextureRegion> animation;
	TextureRegion region;

	float stateTime;
	Vector2 target;
	Vector2 heading;
	float angle = 0;

	public HomingMissile() {
	}

	public static TrailPool pool = new TrailPool();

	public void initAnimated(Animation<TextureRegion> anim, Vector2 pos, Vector2 target, int damage) {

		region = null;

		animation = anim;
		position = pos;
		this.target = target;

		heading = target.cpy().sub(pos);
		health = 1;
		this.damage = damage;

		heading.nor();
	}

	public void initRegion(TextureRegion region, Vector2 pos, Vector2 target, int damage) {

		this.region = region;

		animation = null;
		position = pos;
		this.target = target;

		heading = target.cpy().sub(pos);
		health = 1;
		this.damage = damage;

		heading.nor();
	}

	@Override
	public void draw(SpriteBatch batch) {

		// Animated frames are drawn at a fixed 18 by 32 size, rotated about their centre.
		if (region == null)
			batch.draw(animation.getKeyFrame(stateTime, true), position.x,
					position.y,
					9f, 16f,
					18f, 32f,
					1f, 1f, angle);
		else
			batch.draw(region, position.x, position.y,
					region.getRegionWidth() >> 1, region.getRegionHeight() >> 1,
					region.getRegionWidth(), region.getRegionHeight(),
					1, 1, angle);
	}

	@Override
	public void update() {

		stateTime += Gdx.graphics.getDeltaTime();

		Vector2 delta = target.cpy().add(0, 30).sub(position);

		// steer toward the target only once it is close enough
		if (delta.len2() < 30000f) {

			// The limit of 30000 is a squared distance, about 173 px. Each step adds 0.05 of the
			// unit direction to the unit heading: heading (1,0) with the target straight up
			// becomes (1,0.05), a turn of about 2.9 degrees.
			heading.nor();
			heading.add(delta.cpy().nor().scl(0.05f));

		}

		// Speed is fixed at 4 px per update; only the direction of heading matters.
		position.add(heading.cpy().nor().scl(4f));

		angle = (float) (180 * Math.atan2(heading.y, heading.x) / Math.PI + 90);

		// A missile hit by the player explodes and is released once; the bounds check is skipped.
		if (health < 1) {

			Explosion exp = Explosion.pool.obtain();

			exp.init(PlayScreen.instance.explosionAnim, position.cpy());
			Explosion.instances.add(exp);

			health = 0;

			release();
			return;
		}

		if (position.x < -100 || position.x > 580
				|| position.y < -100 || position.y > 900)
			release();
	}

	@Override
	public void release() {
		pool.release(this);
		objects.remove(this);
	}

}
