package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.Powerup;

/**
 * Pool creating Powerup instances; callers cast obtain() results.
 */
public class PowerupPool extends Pool {
    @Override
    protected Object create() {
        return newInstance();
    }

    protected Powerup newInstance() {
        return new Powerup();
    }
}
