/*
 * Moves an EnemyPlane2 along its Bezier path at parameter pathTime, or by velocity along a
 * straight line when it has no path. It releases the plane at the end of the path or off screen.
 */
package free.yugame.Airskyforce.enemy;

class BezierMover extends Mover {

	BezierMover(EnemyPlane2 plane) {
		super(plane);
	}

	@Override
	void move() {

		if (plane.path != null) {
			if (plane.pathTime > 0)
				plane.path.valueAt(plane.position, plane.pathTime);
			else {
				plane.position.x = 0f;
				plane.position.y = 850f;
			}

			if (plane.pathTime > 1f) {
				plane.release();
				plane.pathTime = 0f;
			}
		} else {
			if (plane.pathTime > 0) {
				plane.position.add(plane.velocity);
				if (plane.position.x < -200 || plane.position.x > 680
						|| plane.position.y < -200 || plane.position.y > 1500) {
					plane.release();
				}
			}
		}
	}
}
