/*
 * Sets an enemy plane's position each frame. With a path, the point comes from path progress;
 * while progress is zero or less the plane waits at (0,850); past 1 the plane is removed and
 * progress is cleared. Without a path, it moves by velocity.
 */
package free.yugame.Airskyforce.enemy;

class PathMotion extends Motion{
	
	PathMotion(EnemyPlane owner) {
		super(owner);
	}

	@Override
	void update(){
		if(owner.path != null){
			if(owner.progress > 0){
				owner.path.valueAt(owner.position, owner.progress);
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
			// The upper bound is 1500 here and 1080 in the mirrored version.
			if(owner.position.x < -200 || owner.position.x > 680 || owner.position.y < -200 || owner.position.y > 1500) owner.remove();
		}
	}
}
