package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.Gdx;

class SettingsCallback implements Callback {

    final SettingsButtonListener owner;

    SettingsCallback(SettingsButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // The dialog builds a Stage, so it opens on the render thread; the flag is cleared here at
        // once, and the dialog takes input as soon as it opens.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                owner.owner.showDialog();
            }
        });
        owner.owner.transitioning = false;
    }
}
