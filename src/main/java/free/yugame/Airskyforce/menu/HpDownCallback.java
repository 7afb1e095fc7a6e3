/*
 * Completion step for the HP down blink; its onComplete does nothing.
 */
package free.yugame.Airskyforce.menu;

class HpDownCallback implements Callback {
    final HpDownListener hpDownListener;

    HpDownCallback(HpDownListener hpDownListener) {
        this.hpDownListener = hpDownListener;
    }

    @Override
    public void onComplete() {
    }
}
