/*
 * Action for the back-key confirmation: when it is accepted, the game switches to its menuScreen.
 */
package free.yugame.Airskyforce.menu;

import free.yugame.Airskyforce.callbacks.Action2;

class BackConfirm implements Action2 {
    final MenuStage2 stage;

    BackConfirm(MenuStage2 stage) {
        this.stage = stage;
    }

    @Override
    public void run() {
        stage.mainMenu.game.setScreen(stage.mainMenu.game.menuScreen);
    }
}
