/*
 * Shows a background with an animated "Loading" label while the shared AssetManager loads the rest
 * of the game's media. The constructor blocks while it loads the menu atlas and title font this
 * screen draws with, then queues everything else. Each render advances loading by one step. On the
 * first frame that finds loading done, it fetches the assets, builds the other screens and
 * switches to the menu.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadingScreen implements Screen {

	
    /**
     * Guards the hand-off so fetchAssets and initScreens run once, even though update keeps
     * returning true after loading ends.
     */
    boolean loadPending = true;
    AirskyGame game;
    TextureRegion background;
    SpriteBatch batch;
    OrthographicCamera camera;
    
    float elapsed = 0;
    int dotCount = 0;

    public LoadingScreen(AirskyGame game) {
        
    	this.game = game;
        Assets.manager.load("data/packmenu.pack", TextureAtlas.class);
        Assets.manager.load("data/font-danhhieu.fnt", BitmapFont.class);
        // finishLoading blocks until both files are ready, because render draws them from its
        // first frame.
        Assets.manager.finishLoading();
        Assets.titleFont = Assets.manager.get("data/font-danhhieu.fnt", BitmapFont.class);
        Assets.menuAtlas = Assets.manager.get("data/packmenu.pack", TextureAtlas.class);
        background = Assets.menuAtlas.findRegion("bg-menu");
        
      
        batch = new SpriteBatch();
        // Uses a fixed 480x800 world centred on (240, 400), so drawing coordinates do not depend
        // on the device's screen size.
        camera = new OrthographicCamera(480, 800);
        camera.position.set(240, 400, 0);
        
        Assets.queueAssets();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void hide() {
        // The batch belongs to this screen and is released when the screen is hidden, not in
        // dispose.
        batch.dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        
        //update loading text
        elapsed += Gdx.graphics.getDeltaTime();
        // Adds one dot every 0.2 s and wraps from 4 back to 0, so the label cycles from no dots to
        // four dots in about one second.
        if(elapsed > 0.2f){
        	dotCount+=1;
        	if(dotCount> 4)
        		dotCount = 0;
        	
        	elapsed = 0;
        }
        String text = "";
        for(int i=0; i < dotCount; i++){
        	text+=".";
        }
        
        batch.draw(background, 0, 0, 480, 800);
        Assets.titleFont.draw(batch, "Loading" +text, 150, 440);
        batch.end();

        // update is called first so loading advances every frame; the loadPending flag stops the
        // hand-off from repeating.
        if (Assets.manager.update() && loadPending) {
            Assets.fetchAssets();
            // fetchAssets runs first so the asset fields are set before initScreens and the menu
            // screen use them.
            game.initScreens();
            // load finished
            loadPending = false;
            game.setScreen(game.menuScreen);
        }
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void resume() {
    }

    @Override
    public void show() {
    }
}
