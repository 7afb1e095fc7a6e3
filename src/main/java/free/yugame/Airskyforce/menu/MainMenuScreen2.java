/*
 * Main menu built from three scene2d stages: a background stage that is always drawn, a stage of
 * menu buttons, and a settings dialog stage. When the dialog is open it replaces the buttons in
 * both drawing and input. Button listeners share the static transitioning flag, so only one button
 * reacts while its blink runs. Their callbacks set flags such as rankRequested, which render acts
 * on at the end of a frame. show resets the per-run GameConfig totals, starts the menu music and
 * slides the buttons in from off screen.
 */
package free.yugame.Airskyforce.menu;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainMenuScreen2 implements Screen {

    PressButton playButton;
    PressButton rankButton;
    PressButton settingsButton;
    PressButton adButton;
    PressButton exitButton;
    
    PressButton menuButton;
    PressButton startButton;
    PressButton optionsButton;
    PressButton clearButton;
    ToggleButton soundCheckBox;
    ToggleButton vibrateCheckBox;
    
    Stage mainStage;
    Stage menuStage;
    Stage dialogStage;
    
    boolean dialogOpen = false;
    boolean rankRequested = false;

    AirskyGame game;

    /**
     * Static, so every instance shares it. Listeners set it on a press and their callbacks clear
     * it, and show clears it again each time the menu returns.
     */
    static boolean transitioning = false;

    public MainMenuScreen2(AirskyGame airSkyForceGame) {
        this.game = airSkyForceGame;
        mainStage = new Stage(new StretchViewport(480, 800));
        // MenuStage gets this screen as its owner; input goes to it whenever no dialog is open.
        menuStage = new MenuStage(this, 480, 800, false);
        
        // background
        AtlasRegion region = Assets.menuAtlas.findRegion("bg-menu");
        Image bgImage = new Image(region);
        bgImage.setPosition(0, 0);
        mainStage.addActor(bgImage);

        Image logo = new Image(Assets.menuAtlas.findRegion("logo"));
        // The logo starts above the 800-unit view at y 820. The action slides it down by 300 to y
        // 520 in half a second, then fades it out and back in on a 4-second cycle forever.
        logo.setPosition(10, 820);
        logo.addAction(sequence(
        		moveBy(0, -300, 0.5f),
        		forever(sequence(fadeOut(2f), fadeIn(2f))) 
        		));
        mainStage.addActor(logo);

        // play button
        playButton = new PressButton(Assets.menuAtlas.findRegion("nut-batdau"),
                Assets.menuAtlas.findRegion("nut-batdau-prs"));
        // Each button starts outside the 480-wide view, at x 500 or x -110, and show moves it to x
        // 110.
        playButton.setPosition(500, 370);
        playButton.addListener(new PlayListener(this));
        menuStage.addActor(playButton);

        // rank button
        rankButton = new PressButton(Assets.menuAtlas.findRegion("nut-danhhieu"),
                Assets.menuAtlas.findRegion("nut-danhhieu-prs"));
        rankButton.setPosition(-110, 280);
        rankButton.addListener(new RankButtonListener(this));
        menuStage.addActor(rankButton);

        // settings button
        settingsButton = new PressButton(Assets.menuAtlas.findRegion("nut-chucnang"),
                Assets.menuAtlas.findRegion("nut-chucnang-prs"));
        settingsButton.setPosition(500, 190);
        settingsButton.addListener(new SettingsButtonListener(this));
        menuStage.addActor(settingsButton);
        
        // ad button
        adButton = new PressButton(Assets.menuAtlas.findRegion("nut-boquangcao"),
        Assets.menuAtlas.findRegion("nut-boquangcao-prs"));
        adButton.setPosition(500, 20);
        adButton.addListener(new PlayButtonListener2(this));
        menuStage.addActor(adButton);
        
        //exit button
        exitButton = new PressButton(Assets.menuAtlas.findRegion("nut-thoat"),
                Assets.menuAtlas.findRegion("nut-thoat-prs"));
        exitButton.setPosition(-110, 100);
        exitButton.addListener(new QuitButtonListener(this));
        menuStage.addActor(exitButton);

    }

    /**
     * Opens the settings dialog. It builds a Stage, so it runs on the render thread. The
     * checkboxes start from the saved config. Input then switches to the dialog stage, so the menu
     * buttons get no touches until ResumeInputAction switches back.
     */
    public void showDialog() {
    	// A new stage is built on every open, and the previous dialog stage is disposed.
    	if (dialogStage != null) dialogStage.dispose();
    	dialogStage = new MainMenuDialogStage(this, 480, 800, false);
    	
        // initialize menu ui
        dialogStage.clear();
        dialogOpen = true;


        // Alpha drops to 0 at once, then rises to 1 over one second, so the dialog fades in from
        // invisible.
        dialogStage.addAction(fadeOut(0f));
        dialogStage.addAction(fadeIn(1f));

        Image dialogBg = new Image(Assets.menuAtlas.findRegion("khung-dialog"));
        dialogBg.setPosition(30, 150);
        dialogStage.addActor(dialogBg);

        Image soundRegion = new Image(Assets.menuAtlas.findRegion("text-sound"));
        soundRegion.setPosition(120, 390);
        dialogStage.addActor(soundRegion);

        Image vibrateRegion = new Image(Assets.menuAtlas.findRegion("text-vibrate"));
        vibrateRegion.setPosition(120, 310);
        dialogStage.addActor(vibrateRegion);

        // option buttons; only the clear button is added to the dialog
        menuButton = new PressButton(Assets.menuAtlas.findRegion("nut-1"),
                Assets.menuAtlas.findRegion("nut-1-prs"));

        menuButton.setPosition(120, 200);
        menuButton.addListener(new MenuButtonListener(this));

        startButton = new PressButton(Assets.menuAtlas.findRegion("nut-2"),
                Assets.menuAtlas.findRegion("nut-2-prs"));

        startButton.setPosition(190, 200);
        startButton.addListener(new PlayCallbackListener(this));

        optionsButton = new PressButton(Assets.menuAtlas.findRegion("nut-3"),
                Assets.menuAtlas.findRegion("nut-3-prs"));
        optionsButton.setPosition(260, 200);
        optionsButton.addListener(new OptionsButtonListener(this));
        
        clearButton = new PressButton(Assets.menuAtlas.findRegion("nut-4"),
                Assets.menuAtlas.findRegion("nut-4-prs"));
        clearButton.setPosition(330, 200);
        clearButton.addListener(new HelpButtonListener(this));
        dialogStage.addActor(clearButton);

        // checkboxes
        soundCheckBox = new ToggleButton(Assets.menuAtlas.findRegion("checkbox-0"),
                Assets.menuAtlas.findRegion("checkbox-1"));
        try{
        	// If the config call throws, the checkbox keeps the state the ToggleButton was created
        	// with.
        	soundCheckBox.setOn(game.config.isSoundEnabled());
        }catch(Exception ce){}
        
        soundCheckBox.setPosition(330, 380);
        dialogStage.addActor(soundCheckBox);
        // The sound checkbox is wired to MusicToggleListener; the vibrate checkbox below is wired
        // to SoundToggleListener.
        soundCheckBox.addListener(new MusicToggleListener(this));

        vibrateCheckBox = new ToggleButton(Assets.menuAtlas.findRegion("checkbox-0"),
                Assets.menuAtlas.findRegion("checkbox-1"));
        try{
        	vibrateCheckBox.setOn(game.config.isVibrateEnabled());
        }catch(Exception ce){}
        vibrateCheckBox.setPosition(330, 300);
        dialogStage.addActor(vibrateCheckBox);
        vibrateCheckBox.addListener(new SoundToggleListener(this));

        // From here on, taps go only to the dialog stage, and the back key on that stage closes
        // the dialog.
        Gdx.input.setInputProcessor(dialogStage);

      
    }

    @Override
    public void dispose() {
        mainStage.dispose();
        menuStage.dispose();
        // dialogStage stays null until the dialog is first opened.
        if (dialogStage != null) dialogStage.dispose();
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
        // Menu music pauses when the app is paused; resume restarts it, subject to the music
        // setting.
        Assets.menuMusic.pause();
    }

    @Override
    public void render(float delta) {
        
    	Gdx.gl.glClearColor(0, 1, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        mainStage.act(Gdx.graphics.getDeltaTime());
        mainStage.draw();
        
        // While the dialog is open, the menu stage is neither acted nor drawn, so its button
        // actions stop until the dialog closes. The dialog is drawn over the background.
        if(dialogOpen && dialogStage != null){
        	//render dialog
            dialogStage.act(Gdx.graphics.getDeltaTime());
            dialogStage.draw();
        }else{
        	//render menu
            menuStage.act(Gdx.graphics.getDeltaTime());
            menuStage.draw();
        }
       

        // The screen change happens here, after drawing, rather than in the callback. A new
        // RankScreen is built on every request.
        if (rankRequested) {
            rankRequested = false;
            game.setScreen(new RankScreen(game));
        }
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void resume() {
        Assets.playMusic(Assets.menuMusic);
    }

    @Override
    public void show() {
        // Input goes back to the menu stage every time this screen is shown, including after a
        // dialog was left open elsewhere.
        Gdx.input.setInputProcessor(menuStage);
        transitioning = false;
        // Returning to the menu clears the quit flag and the score, bonus and total of the last
        // run.
        GameConfig.quitPending = false;
        GameConfig.score = 0;
        GameConfig.bonus = 0;
        GameConfig.total = 0;
        Assets.playMusic(Assets.menuMusic);
        // show an ad when one is due
        
        if(game.config.shouldShowAd())
        {
        	game.config.showAd();
        }       

        // Each button slides to x 110 over 0.8 s at its own height: from x 500 that is a move of
        // 390 units, from x -110 a move of 220. The actions are added on every show and start from
        // wherever the buttons are, so after the first time they move no distance.
        playButton.addAction(moveTo(110, 370, .8f, Interpolation.linear));
        rankButton.addAction(moveTo(110, 280, .8f, Interpolation.linear));
        settingsButton.addAction(moveTo(110, 190, .8f, Interpolation.linear));
        exitButton.addAction(moveTo(110, 100, .8f, Interpolation.linear));
        adButton.addAction(moveTo(110, 20, .8f, Interpolation.linear));
    }

}
