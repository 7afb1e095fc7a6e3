/*
 * A ground enemy kept in its own list, apart from Actor2.objects. It scrolls down with the screen,
 * faces a fixed target point and fires a homing mortar every three seconds while it has hit
 * points. Player bullets reach it through checkCollisions; each hit takes a hit point, removes the
 * bullet and spawns an explosion. After its last hit point it stays in the list, drawn only as its
 * wall frame, until it scrolls below y = -100 and is released.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.Assets;
import free.yugame.Airskyforce.menu.GameConfig;
import free.yugame.Airskyforce.menu.PlayScreen;
import free.yugame.Airskyforce.pool.FlarePool;

import java.util.ArrayList;

public class Helicopter extends GameObject {

	public static ArrayList instances = new ArrayList();
	public static FlarePool pool = new FlarePool();

	TextureRegion region;
	Vector2 target;
	float angle = 0;

	float fireTimer = 0;
	byte frame = 0;
	int hitPoints = 6;

	/**
	 * Each release removes itself from instances, so the loop runs from the end.
	 */
	public static void releaseAll() {
		for (int i = instances.size() - 1; i >= 0; i--) {
			((Helicopter) instances.get(i)).release();
		}

		instances.removeAll(instances);
	}

	public static void drawAll(SpriteBatch batch) {

		for (Helicopter x : (ArrayList<Helicopter>) instances) {
			x.draw(batch);
		}

	}

	/**
	 * The loop stops at the first helicopter that is hit, and hitAny stops at the first bullet, so
	 * each call applies at most one hit.
	 */
	public static void checkCollisions(ArrayList targets) {
		for (int i = 0; i < instances.size(); i++) {
			if (((Helicopter) instances.get(i)).hitAny(targets)) {
				break;
			}
		}
	}

	public static void updateAll() {

		for (int i = 0; i < instances.size(); i++) {
			((Helicopter) instances.get(i)).update();
		}

	}

	public Helicopter() {
	}

	public void spawn(TextureRegion texture, Vector2 pos, Vector2 target, boolean mirror) {

		region = texture;

		position = pos;

		// Mirrors across x = 220: x = 100 becomes 340.
		if (mirror) position.x = 440f - position.x;

		this.target = target;
		// spawn sets three hit points, overriding the field's initial 6.
		hitPoints = 3;
		frame = 0;

		GameConfig.spawned++;
	}

	public boolean hitBy(PlayerBullet bullet) {

		boolean result = false;

		// at full hit points the hit box is shifted by (-18, -20)
		if (hitPoints >= 1 && (hitPoints > 2
				? !(position.x - 18 > bullet.position.x + bullet.getWidth()
						|| position.x - 18 + getWidth() < bullet.position.x
						|| position.y - 20 > bullet.position.y + bullet.getHeight()
						|| position.y + getHeight() - 20 < bullet.position.y)
				: !(position.x > bullet.position.x + bullet.getWidth()
						|| position.x + getWidth() < bullet.position.x
						|| position.y > bullet.position.y + bullet.getHeight()
						|| position.y + getHeight() < bullet.position.y))) {

			// Three hits kill. Going from 3 to 2 keeps frame 0, and from 2 to 1 switches to wall
			// frame 1. Going from 1 to 0 shows 5 points, plays the sound and counts the kill. At
			// 0, the hitPoints >= 1 test lets later bullets pass through.
			hitPoints--;

			if (hitPoints < 2)
				frame = 1;

			if (hitPoints == 0) {

				FloatingText fText = FloatingText.pool.obtain();
				fText.show(position.cpy(), 5);
				FloatingText.instances.add(fText);

				Assets.playSound(Assets.soldierDieSound);

				onKilled();
			}

			bullet.remove();
			result = true;

			Explosion exp = Explosion.pool.obtain();

			exp.init(PlayScreen.instance.explosionAnim, position.cpy());
			Explosion.instances.add(exp);
		}

		return result;
	}

	@Override
	public void draw(SpriteBatch batch) {

		// The wall frame uses the same (-18, -20) offset as the full-health hit box and is still
		// drawn after the helicopter sprite stops.
		batch.draw(PlayScreen.instance.defenseWallRegions[frame], position.x - 18, position.y - 20);

		if (hitPoints > 0) {

			batch.draw(region, position.x, position.y,
					region.getRegionWidth() >> 1, region.getRegionHeight() >> 1,
					region.getRegionWidth(), region.getRegionHeight(),
					1, 1, angle);
		}

	}

	public boolean hitAny(ArrayList bullets) {

		boolean result = false;

		for (int i = 0; i < bullets.size(); i++) {
			if (hitBy(((PlayerBullet) bullets.get(i)))) {
				result = true;
				break;
			}
		}
		return result;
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

		super.update();

		position.y -= PlayScreen.scrollSpeed;

		fireTimer += Gdx.graphics.getDeltaTime();

		if (fireTimer > 3f && hitPoints > 0) {

			HomingMissile missile = HomingMissile.pool.obtain();

			// The mortar joins Actor2.objects, so it reaches the player through handleHit with 17
			// damage.
			missile.initRegion(PlayScreen.instance.mortarRegion, position.cpy(),
					PlayScreen.instance.player.position, 17);

			Actor2.objects.add(missile);

			fireTimer = 0f;
		}

		Vector2 delta = target.cpy().sub(position);

		angle = (float) (Math.atan2(delta.y, delta.x) * 180 / Math.PI + 90);

		if (position.y < -100)
			release();
	}

	@Override
	public void release() {
		// The sound plays on every release, including scrolling off and releaseAll.
		Assets.playSound(Assets.soldierDieSound);

		pool.release(this);
		instances.remove(this);
	}

	@Override
	public void onKilled() {

		GameConfig.kills++;
	}

}
