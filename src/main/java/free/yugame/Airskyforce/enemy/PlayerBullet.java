/*
 * Player shots held in a static list with a pool. tickAll moves each one up 14 units per call and
 * removes it past y=800. The three collision checks test shots against enemy ships, boss wings or
 * boss turrets using edge-inclusive box overlap. A shot that hits removes itself, and each check
 * stops after the first shot that hits.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.PlayScreen;
import free.yugame.Airskyforce.pool.ParticlePool;

import java.util.ArrayList;

public class PlayerBullet extends GameObject {
	
	/**
	 * Raw list; every entry is cast to PlayerBullet.
	 */
	public static ArrayList instances = new ArrayList();
	public static ParticlePool pool = new ParticlePool();
	
	TextureRegion texture;
	
	public static void updateAll() {
		// Goes backward because remove takes each entry out of the list during the loop.
		for (int i = instances.size() - 1; i >= 0; i--) {
			PlayerBullet b = (PlayerBullet) instances.get(i);
			b.remove();
		}
		// Releases every bullet to the pool and then empties the list.
		instances.removeAll(instances);
	}

	public static void drawAll(SpriteBatch batch) {
		for (Object o : instances) {
			PlayerBullet b = (PlayerBullet) o;
			b.draw(batch);
		}
	}
	
	public static void checkCollisionsWithShips(ArrayList ships) {
		// At most one bullet scores per call, since the loop stops at the first hit.
		for (int i = 0; i < instances.size(); i++) {
			PlayerBullet b = (PlayerBullet) instances.get(i);
			if (b.hitShips(ships))
				break;
		}
	}
	
	public static void checkCollisionsWithWings(Aircraft[] wings) {
		for (int i = 0; i < instances.size(); i++) {
			PlayerBullet b = (PlayerBullet) instances.get(i);
			if (b.hitWings(wings))
				break;
		}
	}
	
	public static void checkCollisionsWithTurrets(Turret[] turrets) {
		for (int i = 0; i < instances.size(); i++) {
			PlayerBullet b = (PlayerBullet) instances.get(i);
			if (b.hitTurrets(turrets))
				break;
		}
	}
	
	public static void tickAll() {
		for (int i = instances.size() - 1; i >= 0; i--) {
			PlayerBullet b = (PlayerBullet) instances.get(i);
			b.update();
		}
	}
	
	public PlayerBullet(){
		
	}
	
	public void init(TextureRegion texture, Vector2 position){
		this.texture = texture;
		// Stores the caller's vector and does not copy it, so update moves that same vector.
		this.position = position;
		state = 1;
	}
	
	@Override
	public void draw(SpriteBatch batch){
		batch.draw(texture, position.x, position.y);
	}
	
	public boolean hitShips(ArrayList ships) {
		for(int i = 0; i < ships.size(); i++){
			Actor2 other = (Actor2)ships.get(i);
			// Box overlap where touching edges count as a hit.
			if(position.x > other.position.x + other.getWidth()) continue;
			if(position.x + getWidth() < other.position.x) continue;
			if(position.y > other.position.y + other.getHeight()) continue;
			if(position.y + getHeight() < other.position.y) continue;
			
			// Overlapping ships of type 0 are passed over and the search moves to the next ship.
			if(other.getType() != 0){
				other.health -= this.getDamage();
				Explosion explosion = Explosion.pool.obtain();
				explosion.init(PlayScreen.instance.smallExplosionAnim, position.cpy());
				Explosion.instances.add(explosion);
				this.remove();
				// For example, health 3 and damage 2 leave 1 after one hit and -1 after two, which
				// scores the kill.
				if(other.health < 1) other.scoreKill();
				return true;
			}
		}
		return false;
	}
	
	public boolean hitWings(Aircraft[] wings) {
		for(int i = 0; i < wings.length; i++){
			Aircraft other = wings[i];
			// Wings at frame 3 take no more hits.
			if (other.frameIndex == 3)
				continue;
			Vector2 corner = other.getPosition();
			if(position.x > corner.x + other.getWidth()) continue;
			if(position.x + getWidth() < corner.x) continue;
			if(position.y > corner.y + other.getHeight()) continue;
			if(position.y + getHeight() < corner.y) continue;
				
				// A wing loses 1 health per hit no matter how much damage the bullet carries.
				other.health--;
				other.updateFrame();
				other.startHitFlash();
				Explosion explosion = Explosion.pool.obtain();
				explosion.init(PlayScreen.instance.explosionAnim, position.cpy());
				Explosion.instances.add(explosion);
				this.remove();
				return true;
		}
		return false;
	}
	
	public boolean hitTurrets(Turret[] turrets) {
		for(int i = 0; i < turrets.length; i++){
			Turret other = turrets[i];
			// Turrets in state 2 take no more hits; flashing ones (state 3) still can.
			if(other.state == 2) continue;
			Vector2 corner = other.getPosition();
			if(position.x > corner.x + other.getWidth()) continue;
			if(position.x + getWidth() < corner.x) continue;
			if(position.y > corner.y + other.getHeight()) continue;
			if(position.y + getHeight() < corner.y) continue;
				
				other.hitPoints--;
				// The damage state is set before the flash starts, so the flash saves and later
				// restores the new state.
				other.updateDamageState();
				other.startHitFlash();
				Explosion explosion = Explosion.pool.obtain();
				explosion.init(PlayScreen.instance.explosionAnim, position.cpy());
				Explosion.instances.add(explosion);
				this.remove();
				return true;
		}
		return false;
	}
	
	@Override
	public void remove(){
		// Returns the bullet to the pool and takes it out of the list.
		pool.release(this);
		instances.remove(this);
	}
	
	@Override
	public void update(){
		// Positive y is upward here, and bullets leave at y=800.
		position.y += 14f;
		if(position.y > 800) this.remove();
	}

	@Override
	public int getWidth() {
		return texture.getRegionWidth();
	}

	@Override
	public int getHeight() {
		return texture.getRegionHeight();
	}

}
