/*
 * Pool of Missile objects; create builds a new Missile only when none is queued.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.Missile;

public class HitPool extends Pool<Missile> {

    @Override
    protected Missile create() {
        return newInstance();
    }

    protected Missile newInstance() {
        return new Missile();
    }
}
