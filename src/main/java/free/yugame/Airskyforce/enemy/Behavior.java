/*
 * Base enemy behaviour: keeps its plane, and update does nothing.
 */
package free.yugame.Airskyforce.enemy;

class Behavior{
	
	final EnemyPlane owner;
	Behavior(EnemyPlane owner) {
		this.owner = owner;
	}
	
	public void update() {}

}
