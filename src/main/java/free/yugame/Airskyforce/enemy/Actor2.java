/*
 * Keeps the enemy actors that can hurt the player on contact in one shared static list and drives
 * them as a group: updating, drawing shadows and sprites, colliding with the player, and
 * releasing. Bullets and missiles are appended by the firing code of the other enemy classes, and
 * each subclass here removes itself from the list in its release. handleHit passes contact damage
 * to the player and takes one health from the actor touched.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.PlayScreen;

import java.util.ArrayList;

public class Actor2 extends GameObject {

	/**
	 * Raw list of actors; every loop casts its entries back to Actor2.
	 */
	public static ArrayList objects = new ArrayList();
	int health;
	protected byte type = 1;
	protected int points = 5;

	public Actor2() {
	}

	public static void handleHit(PlayerShip player) {

		Actor2 target;
		Explosion exp;

		// The size is read on every pass. With the shield on, one call can hit several actors;
		// without it, the first hit returns.
		for (int i = 0; i < objects.size(); i++) {

			target = ((Actor2) objects.get(i));

			if (target.collidesWith(player)) {

				if (!player.shieldOn) {
					Vector2 pos = ((Actor2) objects.get(i)).position;

					exp = Explosion.pool.obtain();

					// The explosion sits halfway between the player centre and the actor corner:
					// centre (100,200) and position (140,260) give (120,230).
					exp.init(PlayScreen.instance.explosionAnim, (player.center.cpy().add(pos)).scl(0.5f));

					Explosion.instances.add(exp);

					((Actor2) objects.get(i)).health--;

					player.addHealth(-((Actor2) objects.get(i)).getDamage());

					player.checkDestroyed();

					return;

				} else {

					Vector2 pos = ((Actor2) objects.get(i)).position;

					exp = Explosion.pool.obtain();

					exp.init(PlayScreen.instance.smallExplosionAnim, (player.center.cpy().add(pos)).scl(0.5f));

					Explosion.instances.add(exp);

					((Actor2) objects.get(i)).health--;
				}
			}

		}

	}

	public static void drawShadows(SpriteBatch batch) {

		for (Actor2 x : (ArrayList<Actor2>) objects) {
			x.drawShadow(batch);

		}
	}

	public static void drawSprites(SpriteBatch batch) {

		for (Actor2 x : (ArrayList<Actor2>) objects) {
			x.draw(batch);

		}
	}

	/**
	 * As in Helicopter.releaseAll, the loop runs from the end, because each release takes its
	 * object out of the list.
	 */
	public static void releaseAll() {
		for (int i = objects.size() - 1; i >= 0; i--) {
			((Actor2) objects.get(i)).release();
		}

		objects.removeAll(objects);
	}

	public static void updateAll() {

		// Because the size is re-read, an object appended during an update, such as a new bullet,
		// is updated in the same pass.
		for (int i = 0; i < objects.size(); i++) {
			((Actor2) objects.get(i)).update();
		}

	}

	public void drawShadow(SpriteBatch batch) {

	}

	public boolean collidesWith(PlayerShip ship) {

		// Box overlap where touching edges count: an actor at x = 100 with width 50 and a ship at
		// x = 150 overlap on x.
		return !(position.x > ship.position.x + ship.getWidth()
				|| position.x + getWidth() < ship.position.x
				|| position.y > ship.position.y + ship.getHeight()
				|| position.y + getHeight() < ship.position.y
		)
				&& !ship.dead;

	}

	public byte getType() {
		return type;
	}

	/**
	 * Shows the floating score text with points and counts the kill through onKilled.
	 */
	public void scoreKill() {

		FloatingText fText = FloatingText.pool.obtain();
		fText.show(position.cpy(), points);
		FloatingText.instances.add(fText);

		onKilled();

	}

}
