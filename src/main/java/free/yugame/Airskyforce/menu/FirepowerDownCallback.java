/*
 * Completion step for the firepower down blink; onComplete is empty, so firepower stays as it is.
 */
package free.yugame.Airskyforce.menu;

class FirepowerDownCallback implements Callback {
    final FirepowerDownListener firepowerDownListener;

    FirepowerDownCallback(FirepowerDownListener firepowerDownListener) {
        this.firepowerDownListener = firepowerDownListener;
    }

    @Override
    public void onComplete() {
    }
}
