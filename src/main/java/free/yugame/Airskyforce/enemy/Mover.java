/*
 * Base for plane movers: it holds the plane, and its move does nothing.
 */
package free.yugame.Airskyforce.enemy;

class Mover {

	final EnemyPlane2 plane;

	Mover(EnemyPlane2 plane) {
		this.plane = plane;
	}

	void move() {

	}

}
