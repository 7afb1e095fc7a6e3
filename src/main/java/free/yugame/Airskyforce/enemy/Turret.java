/*
 * Boss gun that sits at its anchor plus a fixed offset, turns to face the player and fires at them
 * every 2 s. Hits lower its hit points, which select frames 0 to 2; frame 3 shows for 0.1 s as a
 * hit flash. In state 2 it stops turning, firing and taking hits.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.PlayScreen;

public class Turret {

	TextureRegion[] frames;
	float fireTimer;
	float flashTimer;
	/**
	 * 0 to 2 come from hit points and 3 means flashing; it is also the frame index for draw.
	 */
	int state = 0;
	int previousState = 0;
	
	boolean flashing = false;
	
	float angle = 0;
	
	int hitPoints = 20;
	
	Vector2 anchor;
	Vector2 offset;
	Vector2 position;
	
	public Turret(TextureRegion[] frames, Vector2 anchor, Vector2 offset){
		this.frames = frames;
		this.anchor = anchor;
		this.offset = offset;
		// The anchor is held by reference, so moving the boss's vector in place moves the turret
		// on its next update.
		this.position = anchor.cpy().add(offset);
	}
	
	public void startHitFlash(){
		if(state == 2){
			return;
		}
		previousState = state;
		// The state returns to its saved value after the flash, and a turret already at state 2
		// does not flash.
		state = 3;
		flashing = true;
		flashTimer = 0;
	}
	
	public void draw(SpriteBatch batch){
		Vector2 toPlayer = PlayScreen.instance.player.position.cpy().sub(position);
		if(state < 2)
		angle = (float) (Math.atan2(toPlayer.y, toPlayer.x) * 180 / Math.PI + 90);
		batch.draw(frames[state], position.x, position.y, frames[state].getRegionWidth() >> 1, frames[state].getRegionHeight() >> 1, frames[state].getRegionWidth(), frames[state].getRegionHeight(), 1, 1, angle);
	}
	
	public void fireAtPlayer(){
		fireTimer += Gdx.graphics.getDeltaTime();
		if(fireTimer > 2 && state < 2){
			Bullet b = Bullet.pool.obtain();
			// Aims at the player's centre while the turn uses player.position; the result is a
			// unit vector toward the player at speed 2.8. Flashing (state 3) also blocks firing,
			// but the timer keeps running.
			Vector2 direction = position.cpy().sub(PlayScreen.instance.player.center).nor().scl(-2.8f);
			b.init(PlayScreen.instance.enemyBullet1Region, position.cpy(), direction.cpy(), 5);
			Bullet.objects.add(b);
			fireTimer = 0;
		}
	}
	
	public void update(){
		// Recomputed from the anchor every frame, so the turret follows the boss.
		position.set(anchor.x + offset.x, anchor.y + offset.y);
		if(flashing){
			// The test comes before the increment, so the flash ends on the first update after 0.1
			// s has gone by.
			if(flashTimer > 0.1f){
				flashing = false;
				state = previousState;
			}
			flashTimer += Gdx.graphics.getDeltaTime();
		}
	}
	
	public void updateDamageState(){
		// From 20 hit points: 5 hits leave 15 and state 1; 12 hits leave 8 and state 2.
		if(hitPoints > 15){
			state = 0;
		}
		else if(hitPoints > 8){
			state = 1;
		}
		else{
			state = 2;
		}
	}
	
	public int getWidth(){
		return frames[0].getRegionWidth();
	}
	public int getHeight(){
		return frames[0].getRegionHeight();
	}
	/**
	 * Returns the top-left draw position; collision code treats it as the box corner.
	 */
	public Vector2 getPosition(){
		// Returns a new vector, so callers cannot move the turret through it.
		return anchor.cpy().add(offset);
	}
	
	public void reset(){
		hitPoints = 20;
		fireTimer = 0;
		updateDamageState();
	}
	
}
