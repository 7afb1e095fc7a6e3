/*
 * Base gun bound to one ship; its update does nothing.
 */
package free.yugame.Airskyforce.enemy;

class Weapon {
    final PlayerShip ship;

    Weapon(PlayerShip ship) {
        this.ship = ship;
    }

    public void update() {
    }
}
