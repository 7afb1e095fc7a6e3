/*
 * A large enemy that flies straight through BossMover, turns to face its last step and fires a
 * homing missile every two seconds from alternating sides. init gives it five health and twenty
 * points, starts a looping sound, and can mirror its start across x = 200. Each update moves and
 * fires, then releases the boss off screen, or at no health scores the kill, explodes and releases
 * it. release also stops the sound.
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
import free.yugame.Airskyforce.pool.GlowPool;

public class Boss2 extends Actor2 {

	TextureRegion region;
	Animation<TextureRegion> glowAnimation;
	Vector2 lastPosition;
	Bezier path;
	Vector2 velocity;
	BossMover mover;

	float rotation;

	float padding3 = 0f;

	public Boss2() {
	}

	public static GlowPool pool = new GlowPool();

	float animTime = 0f;

	public void init(TextureRegion texture, Vector2 pos, Vector2 vel, boolean mirror) {

		region = texture;
		glowAnimation = PlayScreen.instance.propellerAnim;
		position = pos;
		velocity = vel;

		if (mirror) {
			// Example: x = 100 becomes 300, and the velocity's x sign flips so the mirrored flight
			// matches.
			position.x = 400f - position.x;
			velocity.x = -velocity.x;
		}

		lastPosition = position.cpy();

		health = 5;

		this.path = null;
		points = 20;

		mover = new BossMover(this);

		GameConfig.spawned++;

		soundId = Assets.loopSound(Assets.helicopterSound);

	}

	@Override
	public void draw(SpriteBatch batch) {

		// The pivot lies 20 px below the region centre. The glow frame's corner is placed 64 px
		// left of and below that pivot.
		batch.draw(region, position.x, position.y,
				region.getRegionWidth() >> 1, (region.getRegionHeight() >> 1) - 20,
				region.getRegionWidth(), region.getRegionHeight(),
				1, 1, rotation);

		batch.draw(glowAnimation.getKeyFrame(animTime, true),
				position.x + (region.getRegionWidth() >> 1) - 64,
				position.y + (region.getRegionHeight() >> 1) - 64 - 20);

	}

	@Override
	public int getWidth() {
		return region.getRegionWidth();
	}

	@Override
	public int getHeight() {
		return region.getRegionHeight();
	}

	float fireTimer = 0f;
	boolean sideToggle = false;

	@Override
	public void update() {

		animTime += Gdx.graphics.getDeltaTime();

		fireTimer += Gdx.graphics.getDeltaTime();

		mover.move();

		// Rotation follows the last step.
		Vector2 delta = position.cpy().sub(lastPosition);

		// With no movement, atan2(0, 0) is 0 and the rotation becomes 90.
		rotation = (float) (Math.atan2(delta.y, delta.x) * 180 / Math.PI + 90);

		lastPosition.set(position.x, position.y);

		if (fireTimer > 2f) {

			HomingMissile missile = HomingMissile.pool.obtain();

			missile.initAnimated(PlayScreen.instance.missileAnim,
					position.cpy().add(sideToggle ? 40 : 0, 0f),
					PlayScreen.instance.player.center, 20);

			// Once in objects, the missile meets the player through handleHit. The index loop in
			// updateAll reaches it in the same pass.
			objects.add(missile);

			fireTimer = 0f;

			sideToggle = !sideToggle;
		}

		if (position.x < -200 || position.x > 680
				|| position.y < -200 || position.y > 2200) {
			release();
			return;
		}

		// scoreKill runs before release, so the kill is counted while the boss still holds its
		// position.
		if (health < 1) {
			scoreKill();

			Explosion exp = Explosion.pool.obtain();

			exp.init(PlayScreen.instance.explosionAnim, position.cpy());
			Explosion.instances.add(exp);

			release();

			health = 0;
		}
	}

	public long soundId = 0;

	@Override
	public void release() {
		pool.release(this);
		objects.remove(this);

		Assets.helicopterSound.stop(soundId);
	}

	@Override
	public void onKilled() {

		GameConfig.kills++;
	}


	public static float spare = 0;
}
