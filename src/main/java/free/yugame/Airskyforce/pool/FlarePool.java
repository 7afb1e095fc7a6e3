package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.Helicopter;

/**
 * Pool creating Helicopter instances despite its name.
 */
public class FlarePool extends Pool {

    @Override
    protected Object create() {
        return newInstance();
    }

    protected Helicopter newInstance() {
        return new Helicopter();
    }
}
