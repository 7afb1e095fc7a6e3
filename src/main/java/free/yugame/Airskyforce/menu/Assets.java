/*
 * Holds the game's shared media in static fields, all loaded through one libGDX AssetManager. The
 * manager must be assigned before any call. queueAssets only schedules loads, and fetchAssets must
 * run after the manager reports loading done, when it copies each loaded asset into its field and
 * sets looping and volume. The play, loop and vibrate helpers check the GameConfig flags, so
 * callers do not test them.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class Assets {

	/**
	 * Shared by every screen and not created here, so it must be set before queueAssets,
	 * fetchAssets or LoadingScreen's constructor runs.
	 */
	public static AssetManager manager;

	// texture atlas
	public static TextureAtlas menuAtlas; // data/packmenu.pack
	public static TextureAtlas missionAtlas; // data/packChooseMission.pack
	public static TextureAtlas aircraftAtlas; // data/packAirCraft.pack
	public static TextureAtlas upgradeAtlas; // data/packUpgrade.pack
	public static TextureAtlas skywarAtlas; // data/packskywar.pack

	// fonts
	public static BitmapFont titleFont;
	public static BitmapFont numberFont;
	public static BitmapFont sodiemFont;

	// musics
	public static Music menuMusic;
	public static Music levelMusic;
	public static Music winMusic;
	public static Music loseMusic;
	public static Music bossMusic;

	// sound effects
	public static Sound clickSound;
	public static Sound explosionSound;
	public static Sound helicopterSound;
	public static Sound minigunSound;
	public static Sound rocketSound;
	public static Sound bonusGunSound;
	public static Sound bonusHealthSound;
	public static Sound bonusRocketSound;
	public static Sound shieldSound;
	public static Sound starSound;
	public static Sound soldierDieSound;

	/**
	 * Only queues the paths; nothing here can be read until the manager's update returns true or
	 * finishLoading runs. The menu atlas and title font are not in this list because LoadingScreen
	 * loads them before calling this. Each path must match the one used in fetchAssets exactly, or
	 * the get call there throws.
	 */
	public static void queueAssets() {

		// texture atlas
		manager.load("data/packChooseMission.pack", TextureAtlas.class);
		manager.load("data/font-number.fnt", BitmapFont.class);
		manager.load("data/font-sodiem.fnt", BitmapFont.class);
		manager.load("data/packAirCraft.pack", TextureAtlas.class);
		manager.load("data/packUpgrade.pack", TextureAtlas.class);
		manager.load("data/packskywar.pack", TextureAtlas.class);

		// musics
		manager.load("data/sound/menu_music.ogg", Music.class);
		manager.load("data/sound/level_music2.ogg", Music.class);
		manager.load("data/sound/endboss.mp3", Music.class);

		// sound effects    
		manager.load("data/sound/menuclick.ogg", Sound.class);
		manager.load("data/sound/explosion.ogg", Sound.class);
		manager.load("data/sound/helicopter.ogg", Sound.class);
		manager.load("data/sound/minigun.ogg", Sound.class);
		manager.load("data/sound/rocket.ogg", Sound.class); 
		manager.load("data/sound/bonusgun.ogg", Sound.class); 
		manager.load("data/sound/bonushealth.ogg", Sound.class); 
		manager.load("data/sound/bonusrocket.ogg", Sound.class); 
		manager.load("data/sound/shield.ogg", Sound.class); 
		manager.load("data/sound/star.ogg", Sound.class);
		manager.load("data/sound/soliderdie.mp3", Sound.class);
		// Win and lose are queued as Music, the same type fetchAssets requests for them; a type
		// mismatch would make the get fail.
		manager.load("data/sound/win.mp3", Music.class);
		manager.load("data/sound/lose.mp3", Music.class);
	}
	
	/**
	 * The duration goes to the platform vibrator only when GameConfig.vibrateOn is set; otherwise
	 * the call does nothing.
	 */
	public static void vibrate(int milliseconds) {
		if (GameConfig.vibrateOn) {
			Gdx.input.vibrate(milliseconds);
		}
	}

	/**
	 * Does nothing when GameConfig.musicOn is false. Any exception from play, including one from a
	 * null track, is swallowed, so the caller carries on.
	 */
	public static void playMusic(Music music) {
		try {
			if (GameConfig.musicOn) {
				music.play();
			}
		} catch (Exception ex) {
			// ignore
		}
	}

	/**
	 * Sound effects share the musicOn flag with music. play(1) plays at full volume, and failures
	 * such as a null sound are ignored.
	 */
	public static void playSound(Sound sound) {
		try {
			if (GameConfig.musicOn)
				sound.play(1);
		} catch (Exception ex) {
			// ignore
		}
	}
	
	/**
	 * Returns the sound instance id from loop, or -1 when music is off, so callers must treat -1
	 * as no playing instance. Unlike playSound, this method does not catch exceptions.
	 */
	public static long loopSound(Sound sound) {
		if(!GameConfig.musicOn)
			return -1;
		return sound.loop(1);
		
	}
	
	public static void fetchAssets()
	{
		// If any get throws, control jumps to the catch and every later field keeps its earlier
		// value, null at first. The order of these assignments therefore decides which assets are
		// set when one file is missing.
		try {
			missionAtlas = manager.get("data/packChooseMission.pack", TextureAtlas.class);
			numberFont = manager.get("data/font-number.fnt", BitmapFont.class);
			sodiemFont = manager.get("data/font-sodiem.fnt", BitmapFont.class);
			aircraftAtlas = manager.get("data/packAirCraft.pack", TextureAtlas.class);
			upgradeAtlas = manager.get("data/packUpgrade.pack", TextureAtlas.class);
			skywarAtlas = manager.get("data/packskywar.pack", TextureAtlas.class);
			
			menuMusic = manager.get("data/sound/menu_music.ogg", Music.class);
			// The menu, level and boss tracks loop until they are paused or stopped; win and lose
			// are not set to loop.
			menuMusic.setLooping(true);

			levelMusic = manager.get("data/sound/level_music2.ogg", Music.class);
			levelMusic.setLooping(true);
			// Level music plays at 70% volume so effects stand out over it.
			levelMusic.setVolume(.7f);
			
			bossMusic = manager.get("data/sound/endboss.mp3", Music.class);
			bossMusic.setLooping(true);
			
			winMusic = manager.get("data/sound/win.mp3", Music.class);
			// Values above 1 are passed to setVolume as they stand.
			winMusic.setVolume(2);
			
			loseMusic = manager.get("data/sound/lose.mp3", Music.class);
			loseMusic.setVolume(4);
			
			clickSound = manager.get("data/sound/menuclick.ogg", Sound.class);
			explosionSound = manager.get("data/sound/explosion.ogg", Sound.class);
			helicopterSound = manager.get("data/sound/helicopter.ogg", Sound.class);
			minigunSound = manager.get("data/sound/minigun.ogg", Sound.class);
			rocketSound = manager.get("data/sound/rocket.ogg", Sound.class);
			bonusGunSound = manager.get("data/sound/bonusgun.ogg", Sound.class);
			bonusHealthSound = manager.get("data/sound/bonushealth.ogg", Sound.class);
			bonusRocketSound = manager.get("data/sound/bonusrocket.ogg", Sound.class);
			shieldSound = manager.get("data/sound/shield.ogg", Sound.class);
			starSound = manager.get("data/sound/star.ogg", Sound.class);
			soldierDieSound = manager.get("data/sound/soliderdie.mp3", Sound.class);

		} catch (Exception e) {
			// ignore
		}
	}
}
