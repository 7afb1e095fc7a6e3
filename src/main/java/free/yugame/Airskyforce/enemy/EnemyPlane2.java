/*
 * A pooled enemy plane that follows a Bezier path or a straight line, depending on which spawn
 * method is called. Both spawn methods pick a plain or mirrored Mover and set stats and sprite
 * through applyType. Each update advances pathTime, lets the mover place the plane, faces the last
 * step and fires two aimed bullets every three seconds while on screen. At zero health the plane
 * explodes, is released and scores. The mover may also release it at the path's end or off screen.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.GameConfig;
import free.yugame.Airskyforce.menu.PlayScreen;
import free.yugame.Airskyforce.pool.SparkPool;

public class EnemyPlane2 extends Actor2 {

	TextureRegion region;
	Vector2 velocity;
	Vector2 lastPosition;
	Bezier path;
	float pathTime;
	float padding1 = 0f;
	float padding2 = 0f;
	float angle;
	Mover mover;

	float fireTimer = 0;

	public EnemyPlane2() {
	}

	public static SparkPool pool = new SparkPool();

	public static float scale = 2.0f;

	private void applyType(int type) {

		// Only types 0 and 1 are handled; any other value leaves damage, health, points and region
		// as they were.
		switch (type) {
			case 0:
				damage = 5;
				health = 3;
				this.points = 15;
				region = PlayScreen.instance.enemy5Region;
				break;

			case 1:
				damage = 10;
				health = 4;
				this.points = 15;
				region = PlayScreen.instance.enemy6Region;
				break;
		}
	}

	public void spawnOnPath(int type, float pathTime, Bezier bezier, boolean mirror) {

		position = new Vector2(240, 850);
		lastPosition = new Vector2(240, 850);

		// The stored time is one less than given, and movers park the plane at (0, 850) until it
		// exceeds 0. Given 1.0, the plane enters at once; given 0.5, it waits about 84 updates.
		this.pathTime = pathTime - 1f;
		this.path = bezier;
		this.velocity = null;

		// The mover is made after position and velocity are set, because MirroredBezierMover flips
		// both in its constructor: x = 240 becomes 160.
		if (mirror)
			mover = new MirroredBezierMover(this);
		else
			mover = new BezierMover(this);

		applyType(type);

		GameConfig.spawned++;
	}

	public void spawnOnLine(int type, float pathTime, Vector2 start, Vector2 vel, boolean mirror) {

		position = start;
		lastPosition = start.cpy();

		this.pathTime = pathTime - 1f;
		this.path = null;
		this.velocity = vel;

		if (mirror)
			mover = new MirroredBezierMover(this);
		else
			mover = new BezierMover(this);

		applyType(type);

		GameConfig.spawned++;

	}

	@Override
	public void drawShadow(SpriteBatch batch) {
		batch.draw(PlayScreen.instance.enemyShadowRegion, 20 + position.x, position.y - 10f,
				getWidth() >> 1, getHeight() >> 1,
				getWidth(), getHeight(),
				1, 1, angle);
	}

	@Override
	public void draw(SpriteBatch batch) {

		batch.draw(region, position.x, position.y,
				getWidth() >> 1, getHeight() >> 1,
				getWidth(), getHeight(),
				1, 1, angle);
	}

	@Override
	public int getWidth() {
		return region.getRegionWidth();
	}

	@Override
	public int getHeight() {
		return region.getRegionHeight();
	}

	@Override
	public void update() {

		fireTimer += Gdx.graphics.getDeltaTime();

		// The path advances per update, not per second, so going from 0 to 1 takes about 167
		// updates.
		pathTime += 0.006f;

		mover.move();

		Vector2 delta = position.cpy().sub(lastPosition);

		angle = (float) (Math.atan2(delta.y, delta.x) * 180 / Math.PI + 90);

		lastPosition.set(position.x, position.y);

		// fireTimer is reset only on firing, so a plane that enters the screen after three seconds
		// fires on its first update there.
		if (fireTimer > 3f && position.x > 0 && position.x < 480
				&& position.y > 0 && position.y < 800) {

			Bullet bullet = Bullet.pool.obtain();

			// Subtracting the player position and scaling by -6 aims at the player: plane
			// (240,700) and player (240,100) give (0,-6).
			Vector2 vel = position.cpy().sub(PlayScreen.instance.player.position).nor().scl(-6.f);

			bullet.init(
					PlayScreen.instance.enemyBullet1Region,
					position.cpy().add(40, 0),
					vel, getDamage());
			objects.add(bullet);

			Bullet bullet2 = Bullet.pool.obtain();

			Vector2 vel2 = position.cpy().sub(PlayScreen.instance.player.position).nor().scl(-6.f);

			bullet2.init(
					PlayScreen.instance.enemyBullet1Region,
					position.cpy().add(80, 0),
					vel2, getDamage());
			objects.add(bullet2);

			fireTimer = 0f;
		}

		// Death also runs scoreKill, which calls onKilled, so each plane that dies is counted
		// once in GameConfig.kills.
		if (health < 1) {

			Explosion exp = Explosion.pool.obtain();

			exp.init(PlayScreen.instance.explosionAnim, position.cpy());
			Explosion.instances.add(exp);
			release();

			health = 0;

			scoreKill();
		}

	}

	@Override
	public void release() {
		pool.release(this);
		objects.remove(this);

	}

	@Override
	public void onKilled() {
		GameConfig.kills++;

	}

}
