/*
 * Six-wing, six-turret boss that also launches waves of small enemy planes during its attack. Its
 * checkWings needs six smoking wings, because the base version counts four. The attack runs the
 * base movement, ring fire and turret fire first, then the spawn timer.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.PlayScreen;

import java.util.Random;

public class BossTwo extends Boss {

	/**
	 * Counts toward the next wave while idle, then the gap between planes within a wave.
	 */
	private float spawnTimer = 0;
	private boolean spawning = false;
	/**
	 * Planes launched in the current wave; it goes back to 0 when the wave ends.
	 */
	int spawnCount = 0;
	
	public BossTwo(TextureRegion texture, TextureRegion[] wingFrames, TextureRegion[] turretFrames){
		this.texture = texture;
		scale = 1;
		// Starts higher than BossOne, so entry to y=402 takes (402+290)/2 = 346 frames.
		position = new Vector2(-40, -290);
		moveSpeed = 0.4f;
		
		wings = new Aircraft[6];
		
		wings[0] = new Aircraft(wingFrames, position, new Vector2(60, 220));
		wings[1] = new Aircraft(wingFrames, position, new Vector2(120, 220));
		wings[2] = new Aircraft(wingFrames, position, new Vector2(185, 220));
		wings[3] = new Aircraft(wingFrames, position, new Vector2(325, 220));
		wings[4] = new Aircraft(wingFrames, position, new Vector2(390, 220));
		wings[5] = new Aircraft(wingFrames, position, new Vector2(455, 220));
		
		turrets = new Turret[6];
		
		turrets[0] = new Turret(turretFrames, position, new Vector2(220, 10));
		turrets[1] = new Turret(turretFrames, position, new Vector2(310, 10));
		turrets[2] = new Turret(turretFrames, position, new Vector2(90, 225));
		turrets[3] = new Turret(turretFrames, position, new Vector2(160, 225));
		turrets[4] = new Turret(turretFrames, position, new Vector2(360, 225));
		turrets[5] = new Turret(turretFrames, position, new Vector2(430, 225));
		
	}

	@Override
	public void draw(SpriteBatch batch) {
		if (state != STATE_EXIT && active){
			batch.draw(texture, position.x, position.y, texture.getRegionWidth() >> 1, texture.getRegionHeight() >> 1, texture.getRegionWidth(), texture.getRegionHeight(), scale, scale, 0);
			if (state != STATE_SHRINK){
				for(int i = 0; i < turrets.length; i++){
						turrets[i].draw(batch);
				}
				for(int i = 0; i < wings.length; i++){
					wings[i].draw(batch);
				}
			}
		}
	}
	
	@Override
	public void drawOverlay(SpriteBatch batch){
		if (state != STATE_EXIT){
			batch.draw(PlayScreen.instance.boss2ShadowRegion, position.x + 30, position.y - 30, texture.getRegionWidth() >> 1, texture.getRegionHeight() >> 1, texture.getRegionWidth(), texture.getRegionHeight(), scale, scale, 0);
		}
	}
	
	@Override
	public void checkWings(){
		int dead = 0;
		for (int i = 0; i < wings.length; i++) {
			wings[i].update();
			wings[i].onHit();
			if (wings[i].isSmoking())
				dead++;
		}
		// All six wings must be smoking; the floating text appears at the boss's own position.
		if (dead == 6) {
			state = STATE_EXPLODE;
			timer = 0;
			explosionCount = 0;
			FloatingText text = FloatingText.pool.obtain();
			text.show(position.cpy(), 2500);
			FloatingText.instances.add(text);
		}
	}
	
	@Override
	public void attack() {

		super.attack();
		
		spawnTimer += Gdx.graphics.getDeltaTime();
		
		// After 5 s without spawning a wave starts, and the timer is cleared so the first plane
		// comes 0.5 s later.
		if(spawnTimer > 5 && !spawning){
			spawning = true;
			spawnTimer = 0;
		}
		// Launches one plane per 0.5 s from the boss position plus (220,120); each gets a random x
		// speed from -1 up to 1 and a y speed of -1.8.
		if(spawning && spawnTimer > 0.5f){
			Random random = new Random();
			EnemyPlane enemy = EnemyPlane.pool.obtain();
			enemy.initWithVelocity(1, 1, position.cpy().add(220, 120), new Vector2((random.nextFloat() - 0.5f) * 2,-1.8f), false);
			EnemyPlane.objects.add(enemy);
			spawnCount++;
			spawnTimer = 0;
			// The test comes after the increment, so a wave holds 7 planes; the next wave then
			// begins 5 s later.
			if(spawnCount > 6){
				spawning = false;
				spawnCount = 0;
			}
		}
		
	}

}
