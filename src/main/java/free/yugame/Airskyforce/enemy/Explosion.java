/*
 * A short explosion effect. init resets its clock and plays the explosion sound. update advances
 * the clock by frame time, and once the non-looping animation has run its full duration, it
 * returns the object to the pool and drops it from instances.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.Assets;
import free.yugame.Airskyforce.pool.ExplosionPool;

import java.util.ArrayList;

public class Explosion {

	public static ArrayList instances = new ArrayList();

	public static ExplosionPool pool = new ExplosionPool();

	Vector2 position;
	public Animation<TextureRegion> animation;
	float stateTime = 0.0f;

	/**
	 * The loop counts down from the end, since each release removes its entry from instances;
	 * removeAll then empties whatever is left.
	 */
	public static void releaseAll() {
		for (int i = instances.size() - 1; i >= 0; i--) {
			((Explosion) instances.get(i)).release();
		}

		instances.removeAll(instances);
	}

	public static void updateAll() {
		for (int i = 0; i < instances.size(); i++) {
			((Explosion) instances.get(i)).update();

		}
	}

	public static void drawAll(SpriteBatch batch) {

		for (Explosion x : (ArrayList<Explosion>) instances) {
			x.draw(batch);

		}
	}

	public Explosion() {
	}

	public void init(Animation<TextureRegion> anim, Vector2 pos) {

		position = pos;
		animation = anim;
		stateTime = 0.0f;

		Assets.playSound(Assets.explosionSound);
	}

	public void draw(SpriteBatch batch) {

		// The frame is drawn unscaled, with its corner at position.
		batch.draw(animation.getKeyFrame(stateTime, false), position.x, position.y);
	}

	public void update() {

		stateTime += Gdx.graphics.getDeltaTime();

		if (stateTime > animation.getAnimationDuration()) {
			pool.release(this);
			instances.remove(this);
		}
	}


	public void release() {
		pool.release(this);
		instances.remove(this);
	}
}
