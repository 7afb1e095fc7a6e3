/*
 * Completion step for the achievement down button's blink; its onComplete does nothing, so no
 * level changes.
 */
package free.yugame.Airskyforce.menu;

class AchievementDownCallback implements Callback {
    final AchievementDownListener achievementDownListener;

    AchievementDownCallback(AchievementDownListener achievementDownListener) {
        this.achievementDownListener = achievementDownListener;
    }

    @Override
    public void onComplete() {
    }
}
