/*
 * Pool of EnemyPlane objects; a new EnemyPlane is built only when nothing released is waiting.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.EnemyPlane;

public class ShotPool extends Pool<EnemyPlane> {

    @Override
    protected EnemyPlane create() {
        return newInstance();
    }

    protected EnemyPlane newInstance() {
        return new EnemyPlane();
    }
}
