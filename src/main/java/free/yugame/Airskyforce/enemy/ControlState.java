/*
 * Runs the player ship each update while it is under control. It banks toward the target's x,
 * steers its position toward the target, and handles weapon, missile and shield timing.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.PlayScreen;

class ControlState extends ShipState {

    ControlState(PlayerShip ship) {
        super(ship);
    }

    @Override
    void update() {
        ship.moveTimer += Gdx.graphics.getDeltaTime();
        ship.turnTimer += Gdx.graphics.getDeltaTime();
        // Horizontal gap from the ship's center to the target; adding half of frame 3's width
        // turns the corner position into a center.
        float dx = ship.target.x - ship.position.x - (ship.frames[3].getRegionWidth() >> 1);
        // Within 30 px the frame steps back toward level frame 4, one step per 0.1 s. Farther away
        // it banks one step per 0.08 s.
        if (Math.abs(dx) < 30) {
            if (ship.moveTimer > 0.1f) {
                if (ship.frameIndex > 4) {
                    ship.frameIndex--;
                } else if (ship.frameIndex < 4) {
                    ship.frameIndex++;
                }
                ship.moveTimer = 0;
            }
        } else {
            if (ship.turnTimer > 0.08f) {
                if (dx < 0) {
                    ship.bankLeft();
                } else if (dx > 0) {
                    ship.bankRight();
                }
                ship.turnTimer = 0;
            }
        }
        // Moves 10% of the way to where the ship's center would sit on the target, capped at 10
        // px: a gap of 50 gives 5, and a gap of 300 gives 10.
        Vector2 move = ship.target.cpy().sub(ship.frames[3].getRegionWidth() >> 1,
                ship.frames[3].getRegionHeight() >> 1).sub(ship.position).scl(0.1f);
        if (move.len2() > 100) {
            move.nor().scl(10);
        }
        ship.position.add(move);
        ship.center.set(ship.position.x + (ship.frames[3].getRegionWidth() >> 1),
                ship.position.y + (ship.frames[3].getRegionHeight() >> 1));
        ship.weapon.update();
        // The missile timer runs only while firing with ammo left, so a missile leaves after more
        // than 1.6 s of such time.
        if (ship.ammo > 0 && ship.firing) {
            ship.missileTimer += Gdx.graphics.getDeltaTime();
            if (ship.missileTimer > 1.6f) {
                Missile missile = Missile.pool2.obtain();
                missile.launch(PlayScreen.instance.missileAnim,
                        ship.center.cpy().sub(missile.getWidth() >> 1, 0));
                Missile.instances.add(missile);
                ship.missileTimer = 0;
                ship.ammo--;
            }
        }
        if (ship.shieldOn) {
            ship.shieldTimer += Gdx.graphics.getDeltaTime();
            // Every 5 s the shield drops a level, so starting from level 2 it switches off after
            // about 15 s.
            if (ship.shieldTimer > 5) {
                if (ship.shieldLevel > 0) {
                    ship.shieldLevel--;
                } else {
                    ship.shieldOn = false;
                }
                ship.shieldTimer = 0;
            }
        }
        super.update();
    }
}
