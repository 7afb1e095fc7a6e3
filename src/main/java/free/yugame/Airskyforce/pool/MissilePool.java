/*
 * Supplies the Missile2 aircraft shared through Missile2.pool, constructing one only when no
 * released instance waits.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.Missile2;

/**
 * Pool creating Missile2 instances.
 */
public class MissilePool extends Pool<Missile2> {

    @Override
    protected Missile2 create() {
        return newInstance();
    }

    protected Missile2 newInstance() {
        return new Missile2();
    }
}
