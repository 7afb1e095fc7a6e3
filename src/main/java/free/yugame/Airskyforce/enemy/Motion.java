/*
 * Base enemy movement: keeps its plane, and update does nothing.
 */
package free.yugame.Airskyforce.enemy;

class Motion {
	
	final EnemyPlane owner;
	Motion(EnemyPlane owner) {
		this.owner = owner;
	}
	
	void update() {}

}
