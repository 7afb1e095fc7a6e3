package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.PlayScreen;

/**
 * Steers the ship toward target, handles banking, weapons, missiles and shield decay.
 */
class ControlState extends ShipState {
    final PlayerShip ship5;

    ControlState(PlayerShip ship) {
        super(ship);
        this.ship5 = ship;
    }

    @Override
    void update() {
        ship5.moveTimer += Gdx.graphics.getDeltaTime();
        ship5.turnTimer += Gdx.graphics.getDeltaTime();
        // Horizontal distance from the ship's centre to the target; within 30 the plane levels
        // toward frame 4.
        float dx = ship5.target.x - ship5.position.x - (ship5.frames[3].getRegionWidth() >> 1);
        if (Math.abs(dx) < 30) {
            if (ship5.moveTimer > 0.1f) {
                if (ship5.frameIndex > 4) {
                    ship5.frameIndex--;
                } else if (ship5.frameIndex < 4) {
                    ship5.frameIndex++;
                }
                ship5.moveTimer = 0;
            }
        } else {
            if (ship5.turnTimer > 0.08f) {
                if (dx < 0) {
                    ship5.moveLeft();
                } else if (dx > 0) {
                    ship5.moveRight();
                }
                ship5.turnTimer = 0;
            }
        }
        // Closes 10% of the gap per frame, capped at length 10, since len2 above 100 means length
        // above 10.
        Vector2 move = ship5.target.cpy().sub(ship5.frames[3].getRegionWidth() >> 1,
                ship5.frames[3].getRegionHeight() >> 1).sub(ship5.position).scl(0.1f);
        if (move.len2() > 100) {
            move.nor().scl(10);
        }
        ship5.position.add(move);
        ship5.center.set(ship5.position.x + (ship5.frames[3].getRegionWidth() >> 1),
                ship5.position.y + (ship5.frames[3].getRegionHeight() >> 1));
        ship5.weapon.update();
        // One missile every 1.6 seconds while firing with ammo left; each launch uses one ammo.
        if (ship5.ammo > 0 && ship5.firing) {
            ship5.missileTimer += Gdx.graphics.getDeltaTime();
            if (ship5.missileTimer > 1.6f) {
                Missile missile = (Missile) Missile.pool2.obtain();
                missile.launch(PlayScreen.instance.missileAnim,
                        ship5.center.cpy().sub(missile.getWidth() >> 1, 0));
                Missile.instances.add(missile);
                ship5.missileTimer = 0;
                ship5.ammo--;
            }
        }
        if (ship5.shieldOn) {
            ship5.shieldTimer += Gdx.graphics.getDeltaTime();
            // Every 5 seconds the shield drops one level; from level 2 it lasts about 15 seconds
            // in total.
            if (ship5.shieldTimer > 5) {
                if (ship5.shieldLevel > 0) {
                    ship5.shieldLevel--;
                } else {
                    ship5.shieldOn = false;
                }
                ship5.shieldTimer = 0;
            }
        }
        super.update();
    }
}
