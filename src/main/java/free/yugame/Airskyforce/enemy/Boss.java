/*
 * Runs a boss fight as a state machine driven once per frame by update. Wings (Aircraft) and
 * turrets hold the same position vector as the boss, so moving the boss moves them. In the attack
 * state, player bullets are checked against both arrays, and wing damage moves the boss on through
 * explosion, shrinking and exit to PlayScreen.onWin. Subclasses set the texture, wings and turrets
 * and do all drawing, because draw and drawOverlay are empty here.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.Assets;
import free.yugame.Airskyforce.menu.GameConfig;
import free.yugame.Airskyforce.menu.PlayScreen;

import java.util.Random;

/**
 * State machine runs enter, attack, explode, shrink, exit in that order; update does nothing until
 * setActive(true), and wings and turrets must be set before it runs.
 */
public class Boss {

	/**
	 * Shared by every state and set back to 0 at each state change, so each state measures its own
	 * time.
	 */
	float timer;
	/**
	 * Paces the ring volleys in attack and the explosions in shrink; it is not cleared between
	 * those states.
	 */
	float shotTimer;
	
	Aircraft[] wings;
	Turret[] turrets;
	float scale;
	float moveSpeed;
	
	TextureRegion texture;
	
	public final byte STATE_ENTER = 0;
	public final byte STATE_ATTACK = 1;
	public final byte STATE_EXPLODE = 2;
	public final byte STATE_SHRINK = 3;
	public final byte STATE_EXIT = 4;
	byte state = STATE_ENTER;
	
	boolean active = false;
	
	//For rapid explosion death
	int explosionCount = 0;
	
	/**
	 * Subclasses give this vector to each wing and turret, so it must be changed in place and
	 * never replaced after they are built.
	 */
	Vector2 position = new Vector2();
	
	public Boss(){
		
	}
	
	public void update() {
		
		// An inactive boss does not move, fire or take hits.
		if (!active) return;
		
		switch (state) {
		case STATE_ENTER:
			enter();
			break;
		case STATE_ATTACK:
			attack();
			// Collisions run after attack, so they use this frame's positions.
			PlayerBullet.checkCollisionsWithTurrets(this.getTurrets());
			PlayerBullet.checkCollisionsWithWings(this.getWings());
			break;
		case STATE_EXPLODE:
			explode();
			break;
		case STATE_SHRINK:
			shrink();
			break;
		case STATE_EXIT:
			exit();
			break;
		}
		
	}

	public void draw(SpriteBatch batch) {
		
	}
	
	/**
	 * Only turning it on shows the warning text and swaps level music for boss music; turning it
	 * off leaves the music as it is.
	 */
	public void setActive(boolean b){
		active = b;
		if(active){
			FloatingText text = FloatingText.pool.obtain();
			text.show(new Vector2(220, 440), "DANGEROUS", 3.5f);
			FloatingText.instances.add(text);
			Assets.levelMusic.stop();
			Assets.playMusic(Assets.bossMusic);
		}
	}
	
	public void reset(){
		scale = 1;
		// Uses set rather than a new vector, which keeps the link to the wings and turrets.
		position.set(-40, -450);
		state = STATE_ENTER;
		timer = 0;
		shotTimer = 0;
		
		if(wings != null)
			for(int i = 0; i < wings.length; i++){
				wings[i].reset();
			}
		
		if(turrets != null)
			for(int i = 0; i < turrets.length; i++){
				turrets[i].reset();
			}
		
		setActive(false);
	}
	
	public void drawOverlay(SpriteBatch batch){
		
	}
	
	public void fireRing(){
		// Twelve bullets 30 degrees apart at speed 4: i=0 gives (0,4) and i=3 gives (4,0), all
		// from the boss position plus (280,180), with damage 8.
		for(int i = 0; i < 12; i++){
			Vector2 direction = new Vector2();
			direction.x = (float) Math.sin(i * Math.PI / 6) * 4;
			direction.y = (float) Math.cos(i * Math.PI / 6) * 4;
			
			Bullet bullet = Bullet.pool.obtain();
			bullet.init(PlayScreen.instance.enemyBullet2Region, position.cpy().add(280, 180), direction, 8);
			Bullet.objects.add(bullet);
		}
	}
	
	public void enter() {

		timer += Gdx.graphics.getDeltaTime();
		
		// The test comes before the step, so starting at y=-450 the boss attacks once y reaches
		// 402, after 426 frames; the step still runs that frame.
		if(position.y > 400){
			state = STATE_ATTACK;
			timer = 0;
		}
		position.y += 2;
		
		for (int i = 0; i < wings.length; i++) {
			wings[i].update();
		}
		
		for(int i = 0; i < turrets.length; i++){
			turrets[i].update();
		}
		
	}

	/**
	 * Moves to the explode state once all four wings report smoking; a subclass with a different
	 * wing count must override this.
	 */
	public void checkWings(){
		int dead = 0;
		for (int i = 0; i < wings.length; i++) {
			wings[i].update();
			wings[i].onHit();
			if (wings[i].isSmoking())
				dead++;
		}
		if (dead == 4) {
			state = STATE_EXPLODE;
			timer = 0;
			explosionCount = 0;
			FloatingText text = FloatingText.pool.obtain();
			text.show(new Vector2(240, 400), 1500);
			FloatingText.instances.add(text);
		}
	}
	
	public void attack() {

		timer += Gdx.graphics.getDeltaTime();
		shotTimer += Gdx.graphics.getDeltaTime();
		
		// The x position moves back and forth by moveSpeed each frame; the sign flips once x
		// leaves the range -100 to 140.
		position.x += moveSpeed;
		
		if(position.x < -100 || position.x > 140){
			moveSpeed = -moveSpeed;
		}
		
		// Ring volleys come every 3 s, and only on stages 2 and 4.
		if(shotTimer > 3f && (GameConfig.stage == 2 || GameConfig.stage == 4)){
			fireRing();
			shotTimer = 0;
		}
		
		checkWings();
		
		for(int i = 0; i < turrets.length; i++){
			turrets[i].update();
			turrets[i].fireAtPlayer();
		}
		
	}

	public void explode() {
		
		timer += Gdx.graphics.getDeltaTime();
		
		// Spawns an explosion every 0.05 s; after 41 of them, about 2 s, it moves to the shrink
		// state.
		if(timer > 0.05f){
			Explosion explosion = Explosion.pool.obtain();
			Random random = new Random();
			explosion.init(PlayScreen.instance.explosionAnim, position.cpy().add(random.nextInt(texture.getRegionWidth()), random.nextInt(texture.getRegionHeight())));
			Explosion.instances.add(explosion);
			timer = 0;
			explosionCount++;
			if(explosionCount > 40) state = STATE_SHRINK;
		}
		
		for (int i = 0; i < wings.length; i++) {
			wings[i].update();
		}
		
	}

	public void shrink() {
		
		timer += Gdx.graphics.getDeltaTime();
		
		if(timer < 2){
			// Explosions come at least 0.05 s apart; their offsets are kept inside the boss's
			// current scaled size.
			this.shotTimer += Gdx.graphics.getDeltaTime();
			if(shotTimer > 0.05f){
				Explosion explosion = Explosion.pool.obtain();
				Random random = new Random();
				explosion.init(PlayScreen.instance.explosionAnim, position.cpy().add(random.nextInt((int)(texture.getRegionWidth() * scale)), random.nextInt((int)(texture.getRegionHeight() * scale))));
				Explosion.instances.add(explosion);
				shotTimer = 0;
			}
			// Shrinks by a fixed step per frame, so the final size depends on frame rate; at 60
			// frames per second, 2 s gives about 120 steps and a scale near 0.52.
			scale -= 0.004f;
		}
		else {
			state = STATE_EXIT;
			timer = 0;
		}
		
		for (int i = 0; i < wings.length; i++) {
			wings[i].update();
		}
		
	}

	public void exit() {

		timer += Gdx.graphics.getDeltaTime();
		
		// Once 2 s have passed, onWin is called on every update for as long as the boss stays in
		// this state.
		if(timer > 2){
			PlayScreen.instance.onWin();
		}
		
	}

	public Aircraft[] getWings(){
		return wings;
	}
	
	public Turret[] getTurrets(){
		return turrets;
	}
	
	public boolean isActive() {
		return active;
	}
	
}
