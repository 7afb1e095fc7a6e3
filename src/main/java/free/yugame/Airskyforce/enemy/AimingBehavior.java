/*
 * Gives an enemy plane aimed fire: every 1.8 s, while the plane is on screen, one bullet leaves
 * the plane's centre toward the player.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.PlayScreen;

class AimingBehavior extends Behavior{
	
	/**
	 * Counts from the last shot and keeps growing while the plane is off screen, so the plane can
	 * fire as soon as it comes into view.
	 */
	float timer = 0;
	
	AimingBehavior(EnemyPlane owner) {
		super(owner);
	}
	
	@Override
	public void update() {
		timer += Gdx.graphics.getDeltaTime();
		if(timer > 1.8f && owner.position.x > 0 && owner.position.x < 480 && owner.position.y > 0 && owner.position.y < 800){
			Bullet bullet = Bullet.pool.obtain();
			// Subtracting the player and scaling by -4 gives a unit vector toward the player at
			// speed 4; centre (240,700) and player (240,100) give (0,-4).
			Vector2 direction = owner.position.cpy().add(owner.getWidth() >> 1, owner.getHeight() >> 1).sub(PlayScreen.instance.player.position).nor().scl(-4);
			bullet.init(PlayScreen.instance.enemyBullet1Region, owner.position.cpy().add(owner.getWidth() >> 1, owner.getHeight() >> 1), direction.cpy(), owner.getDamage());
			EnemyPlane.objects.add(bullet);
			timer = 0;
		}
		super.update();
	}
}
