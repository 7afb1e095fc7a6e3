/*
 * Moves an enemy plane like PathMotion, but mirrored about x=200 (x becomes 400-x; 100 becomes
 * 300), and flips the start position and velocity at construction.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.math.Vector2;

class MirroredPathMotion extends Motion {
	
	Vector2 tempPosition = new Vector2();
	
	public MirroredPathMotion(EnemyPlane owner) {
		super(owner);
		owner.position.x = 400 - owner.position.x;
		if(owner.velocity != null) owner.velocity.x = -owner.velocity.x;
	}
	
	@Override
	void update(){
		if(owner.path != null){
			if(owner.progress > 0){
				// The point is sampled into a scratch vector, since writing it straight into
				// position would skip the mirroring.
				owner.path.valueAt(tempPosition, owner.progress);
				owner.position.x = 400 - tempPosition.x;
				owner.position.y = tempPosition.y;
			}
			else{
				owner.position.x = 0;
				owner.position.y = 850;
			}
			if(owner.progress > 1){
				owner.remove();
				owner.progress = 0;
			}
		}
		else if(owner.progress > 0){
			owner.position.add(owner.velocity);
			if(owner.position.x < -200 || owner.position.x > 680 || owner.position.y < -200 || owner.position.y > 1080) owner.remove();
		}
	}
}
