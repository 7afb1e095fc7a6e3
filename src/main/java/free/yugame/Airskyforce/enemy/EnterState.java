package free.yugame.Airskyforce.enemy;

import free.yugame.Airskyforce.menu.GameState;

/**
 * Climbs one unit per frame from the start position and hands control to the player at y above
 * 100.
 */
class EnterState extends ShipState {
    final PlayerShip ship4;

    EnterState(PlayerShip ship) {
        super(ship);
        this.ship4 = ship;
    }

    @Override
    void update() {
        ship4.position.y += 1;
        if (ship4.position.y > 100) {
            ship4.state = new ControlState(ship4);
            // Play begins only after the entry flight ends.
            ship4.game.setState(GameState.PLAY);
        }
        super.update();
    }
}
