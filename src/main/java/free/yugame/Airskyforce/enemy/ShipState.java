/*
 * Base ship behavior whose update PlayerShip.updateState calls; it does nothing.
 */
package free.yugame.Airskyforce.enemy;

class ShipState {
    final PlayerShip ship;

    ShipState(PlayerShip ship) {
        this.ship = ship;
    }

    void update() {
    }
}
