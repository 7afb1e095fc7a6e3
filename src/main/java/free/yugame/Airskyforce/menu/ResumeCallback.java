/*
 * Completion step that clears the rank screen's busy flag and sets its leaving flag through the
 * stored BackListener.
 */
package free.yugame.Airskyforce.menu;

class ResumeCallback implements Callback {
    final BackListener listener;

    ResumeCallback(BackListener backListener) {
        this.listener = backListener;
    }

    @Override
    public void onComplete() {
        listener.rankScreen.busy = false;
        listener.rankScreen.leaving = true;
    }
}
