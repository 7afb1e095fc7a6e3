/*
 * Raises the ship one unit per update until y passes 100, then hands control to ControlState and
 * starts play.
 */
package free.yugame.Airskyforce.enemy;

import free.yugame.Airskyforce.menu.GameState;

class EnterState extends ShipState {

    EnterState(PlayerShip ship) {
        super(ship);
    }

    @Override
    void update() {
        ship.position.y += 1;
        if (ship.position.y > 100) {
            ship.state = new ControlState(ship);
            ship.game.setState(GameState.PLAY);
        }
        super.update();
    }
}
