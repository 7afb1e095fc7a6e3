/*
 * Runs after the continue button's blink. It clears the busy lock and sets the start request that
 * MainMenuScreen.render acts on in the next frame.
 */
package free.yugame.Airskyforce.menu;

class ContinueCallback implements Callback {
    final ContinueListener continueListener;

    ContinueCallback(ContinueListener continueListener) {
        this.continueListener = continueListener;
    }

    @Override
    public void onComplete() {
        continueListener.mainMenu.busy = false;
        continueListener.mainMenu.startGameRequested = true;
    }
}
