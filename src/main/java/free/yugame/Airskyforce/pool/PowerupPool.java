/*
 * Backs Powerup.pool, constructing a blank Powerup that init must set up before use.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.Powerup;

/**
 * Pool creating Powerup instances.
 */
public class PowerupPool extends Pool<Powerup> {
    @Override
    protected Powerup create() {
        return newInstance();
    }

    protected Powerup newInstance() {
        return new Powerup();
    }
}
