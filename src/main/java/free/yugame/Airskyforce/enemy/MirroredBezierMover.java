/*
 * Does what BezierMover does, but with the plane's x reflected across x = 200, so one path serves
 * both sides of the screen.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.math.Vector2;

class MirroredBezierMover extends Mover {

	Vector2 tempPoint = new Vector2();

	public MirroredBezierMover(EnemyPlane2 plane) {

		super(plane);

		// mirror around x = 200
		plane.position.x = 400f - plane.position.x;

		if (plane.velocity != null)
			plane.velocity.x = -plane.velocity.x;

	}

	@Override
	void move() {

		if (plane.path != null) {
			if (plane.pathTime > 0) {
				// The curve point goes into tempPoint first, then its x is reflected: a curve x of
				// 100 gives a position x of 300.
				plane.path.valueAt(tempPoint, plane.pathTime);
				plane.position.x = 400f - tempPoint.x;
				plane.position.y = tempPoint.y;
			} else {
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
						|| plane.position.y < -200 || plane.position.y > 1080) {
					plane.release();
				}
			}
		}

	}
}
