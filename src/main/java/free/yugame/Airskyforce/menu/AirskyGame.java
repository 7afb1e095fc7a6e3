package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import free.yugame.Airskyforce.callbacks.GameStorage;

/**
 * Class Game for LibGDX
 */
public class AirskyGame extends Game {
	
	/** Screen for Main menu. */
	public MainMenuScreen2 menuScreen;
	
	/** Screen for game play. */
	public PlayScreen gameScreen;
	
	/**
	 * Holds the map select screen; PlayCallback switches here.
	 */
	public MapSelectScreen mapSelectScreen;
	
	public MainMenuScreen upgradeScreen;
	
	public int state = 0;
	
	/** Storage service. */
	public GameStorage config;
	
	/**
	 * Instantiates a new game.
	 */
	public AirskyGame() {
	}
	
	/**
	 * Instantiates a new game with game storage.
	 *
	 * @param config the config
	 */
	public AirskyGame(GameStorage config) {
		this.config = config;
	}

	/**
	 * Initialize screens.
	 */
	public void initScreens() {
		try {
			// Loads stored coins into the static counter; if storage fails, the default in
			// GameConfig stays.
			GameConfig.coins = config.getScore();
		} catch(Exception ex) { }
		
		// Builds every screen up front; config must be set before this is called.
		menuScreen = new MainMenuScreen2(this);
		gameScreen = new PlayScreen(this);
		mapSelectScreen = new MapSelectScreen(this);
		upgradeScreen = new MainMenuScreen(this);
	}
	
	/* (non-Javadoc)
	 * @see com.badlogic.gdx.Game#create()
	 */
	@Override
	public void create() {
		// Without this the back key would leave the app instead of reaching MenuStage.
		Gdx.input.setCatchBackKey(true);
		Assets.manager = new AssetManager();
		setScreen(new LoadingScreen(this));
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.Game#pause()
	 */
	@Override
	public void pause() {
		super.pause();
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.Game#render()
	 */
	@Override
	public void render() {
		super.render();
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.Game#resume()
	 */
	@Override
	public void resume() {
		super.resume();
	}
}
