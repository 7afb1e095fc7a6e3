/*
 * Pooled enemy aircraft that either follows a Bezier path or flies in a straight line, plays a
 * looping helicopter sound while alive, turns to face its movement, fires a homing missile every
 * two seconds and explodes once its health drops below one. One of the two launch methods must run
 * before update or draw, since they set the region, animation, position, health and sound; remove
 * returns it to the pool, drops it from the active list and stops the sound.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.Assets;
import free.yugame.Airskyforce.menu.GameConfig;
import free.yugame.Airskyforce.menu.PlayScreen;
import free.yugame.Airskyforce.pool.MissilePool;

public class Missile2 extends Actor2 {
	public static float elapsed = 0;
	public static MissilePool pool = new MissilePool();
	TextureRegion region;
	Vector2 lastPosition;
	Vector2 velocity;
	Animation<TextureRegion> animation;
	float angle;
	Bezier path;
	float pathProgress = 0;
	float fireTimer = 0;
	boolean sideToggle = false;
	float stateTime = 0;
	public long soundId = 0;

	public void launchOnPath(TextureRegion region, Bezier path) {
		this.region = region;
		this.animation = PlayScreen.instance.propellerAnim;
		// Starts off-screen; the first update overwrites it from the path before the bounds check
		// runs, so it is not removed at once.
		position = new Vector2(-400, -400);
		lastPosition = new Vector2(-400, -400);
		health = 7;
		this.path = path;
		pathProgress = 0;
		GameConfig.spawned++;
		
		// The sound id is kept so remove can stop this particular loop.
		soundId = Assets.loopSound(Assets.helicopterSound);
	}

	public void launch(TextureRegion region, Vector2 position, Vector2 velocity) {
		this.region = region;
		this.animation = PlayScreen.instance.propellerAnim;
		// The caller's vector is kept, not copied, so linear flight moves that same vector in
		// place.
		this.position = position;
		lastPosition = position.cpy();
		health = 7;
		this.path = null;
		this.velocity = velocity;
		GameConfig.spawned++;
		
		soundId = Assets.loopSound(Assets.helicopterSound);
	}

	@Override
	public void draw(SpriteBatch batch) {
		// Rotates around a pivot at the region's horizontal centre and 26 px below its vertical
		// centre; the propeller frame is placed 64 px left of and below that same pivot.
		batch.draw(region, position.x, position.y, region.getRegionWidth() >> 1, (region.getRegionHeight() >> 1) - 26,
				region.getRegionWidth(), region.getRegionHeight(), 1, 1, angle);

		// Draw rotating propellers
		batch.draw(animation.getKeyFrame(stateTime, true), position.x + (region.getRegionWidth() >> 1) - 64,
				position.y + (region.getRegionHeight() >> 1) - 64 - 26);
	}

	@Override
	public int width() {
		return region.getRegionWidth();
	}

	@Override
	public int height() {
		return region.getRegionHeight();
	}

	@Override
	public void update() {
		// Follow the bezier path while one is set
		if (path != null) {
			// Advances a fixed 0.002 per update, not per second, so a path lasts about 500 updates
			// before the aircraft is removed.
			pathProgress += 0.002f;
			if (pathProgress < 1) {
				path.valueAt(position, pathProgress);
			} else {
				remove();
				return;
			}
		} else {
			// Linear flight
			position.add(velocity);
		}
		stateTime+=Gdx.graphics.getDeltaTime();
		fireTimer += Gdx.graphics.getDeltaTime();
		// Calculate angle of rotation based on movement.
		final Vector2 direction = position.cpy().sub(lastPosition);
		// Heading of the last step plus 90 degrees: moving along +y gives 90 + 90 = 180, along -y
		// gives 0; with no movement atan2(0, 0) is 0, so the angle becomes 90.
		angle = (float) (Math.atan2(direction.y, direction.x) * 180 / Math.PI + 90);
		lastPosition.set(position.x, position.y);

		// Fire homing missiles at the player periodically, alternating sides
		if (fireTimer > 2) {
			final HomingMissile missile = HomingMissile.pool.obtain();
			missile.initAnimated(PlayScreen.instance.missileAnim, position.cpy().add(sideToggle ? 40 : 0, 0),
					PlayScreen.instance.player.center, 20);
			HomingMissile.objects.add(missile);
			fireTimer = 0;
			sideToggle = !sideToggle;
		}

		// Remove when off-screen
		if (position.x < -200 || position.x > 480 + 200 || position.y < -200 || position.y > 2000 + 200) {
			remove();
			return;
		}

		// Kill logic
		if (health < 1) {
			// Add explosion
			final Explosion explosion = Explosion.pool.obtain();
			explosion.init(PlayScreen.instance.explosionAnim, position.cpy());
			Explosion.instances.add(explosion);
			remove();
			health = 0;
		}
	}

	@Override
	public void remove() {
		// Besides returning to the pool and leaving the active list, this stops the loop started
		// at launch; the kill branch in update also ends here.
		pool.release(this);
		objects.remove(this);
		
		Assets.helicopterSound.stop(soundId);
	}

	@Override
	public void onKilled() {
		GameConfig.kills++;
	}
}
