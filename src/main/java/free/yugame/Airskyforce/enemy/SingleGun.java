/*
 * The default player gun; setWeapon can swap in DoubleGun, which puts this gun back when it
 * expires.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;

import free.yugame.Airskyforce.menu.GameConfig;

/**
 * Fires one bullet every GameConfig.fireInterval seconds from 40,60 relative to the ship's corner.
 */
class SingleGun extends Weapon {
    float fireTimer = 0;

    SingleGun(PlayerShip ship) {
        super(ship);
    }

    @Override
    public void update() {
        fireTimer += Gdx.graphics.getDeltaTime();
        // Resetting to 0 rather than subtracting the interval drops the overshoot, so the gap
        // between shots is at least the interval.
        if (fireTimer > GameConfig.fireInterval) {
            PlayerBullet bullet = PlayerBullet.pool.obtain();
            PlayerBullet.instances.add(bullet);
            bullet.init(ship.game.bulletRegion, ship.position.cpy().add(40,
                    60));
            fireTimer = 0;
        }
        super.update();
    }

}
