/*
 * Supplies reusable Explosion objects, building a new one through newInstance only when none has
 * been released.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.Explosion;

/**
 * Pool creating Explosion instances.
 */
public class ExplosionPool extends Pool<Explosion> {

    @Override
    protected Explosion create() {
        return newInstance();
    }

    protected Explosion newInstance() {
        return new Explosion();
    }
}
