/*
 * Pool of HomingMissile objects; newInstance builds a fresh HomingMissile only when the queue is
 * empty.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.HomingMissile;

public class TrailPool extends Pool<HomingMissile> {

    @Override
    protected HomingMissile create() {
        return newInstance();
    }

    protected HomingMissile newInstance() {
        return new HomingMissile();
    }
}
