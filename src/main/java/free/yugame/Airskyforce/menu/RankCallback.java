/*
 * After the blink, asks MainMenuScreen2's render to open the rank screen and clears the
 * transitioning flag.
 */
package free.yugame.Airskyforce.menu;

class RankCallback implements Callback {

    final RankButtonListener owner;

    RankCallback(RankButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        owner.owner.rankRequested = true;
        owner.owner.transitioning = false;
    }
}
