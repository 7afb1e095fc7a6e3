package free.yugame.Airskyforce.menu;

class SettingsCallback implements Callback {

    final SettingsButtonListener owner;

    SettingsCallback(SettingsButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // The dialog opens before the flag is cleared, and it takes input right away.
        owner.owner.showDialog();
        owner.owner.transitioning = false;
    }
}
