/*
 * Backs the game's GameStorage on the desktop. Each setter writes one key to the "airskyforce"
 * Preferences and flushes at once, and each getter reads a key with a fixed default, so empty
 * preferences give 3000 coins, rank 1 and sound and vibration on. Yes/no dialogs go through ask,
 * which shows them on the AWT event queue and posts what a yes does to the render thread, where
 * the game switches screens. The public game field must be set before a dialog answer or a posted
 * screen switch runs, since those runnables read it.
 */
package free.yugame.Airskyforce.desktop;

import java.awt.EventQueue;

import javax.swing.JOptionPane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import free.yugame.Airskyforce.callbacks.Action2;
import free.yugame.Airskyforce.callbacks.GameStorage;
import free.yugame.Airskyforce.menu.AirskyGame;

/**
 * GameStorage on the desktop: stored values in libGDX Preferences, flushed on each write, and the
 * host dialogs as Swing JOptionPane on the AWT thread. What follows a "yes" goes back to the render
 * thread, because the blink threads call in too.
 */
public class DesktopStorage implements GameStorage {

	/** Handed in by the launcher once the game is built. */
	public AirskyGame game;

	private Preferences preferences;

	/**
	 * Fetched on first use, not in a field initializer, because the launcher builds this storage
	 * before the application that sets Gdx.app exists.
	 */
	private Preferences prefs() {
		if (preferences == null) {
			preferences = Gdx.app.getPreferences("airskyforce");
		}
		return preferences;
	}

	/**
	 * Flushing on every put writes each change to disk at once, so nothing waits for a later
	 * flush() call.
	 */
	private void putInteger(String key, int value) {
		prefs().putInteger(key, value);
		prefs().flush();
	}

	private void putBoolean(String key, boolean value) {
		prefs().putBoolean(key, value);
		prefs().flush();
	}

	/** Asks yes or no on the AWT thread; yes hands onYes to the render thread. */
	protected void ask(final String text, final Runnable onYes) {
		// showConfirmDialog blocks until answered, so it runs on the AWT thread and not on the
		// caller's; a "no" or a closed dialog posts nothing.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (JOptionPane.showConfirmDialog(null, text, "Airskyforce",
						JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					Gdx.app.postRunnable(onYes);
				}
			}
		});
	}

	/**
	 * Wraps the game's Action2 in a Runnable so it can go through ask and run on the render
	 * thread.
	 */
	private void runAction(String text, final Action2 onYes) {
		ask(text, new Runnable() {
			@Override
			public void run() {
				onYes.run();
			}
		});
	}

	@Override
	public void showDialog(String text) {
		// A yes here returns to the main menu.
		ask(text, new Runnable() {
			@Override
			public void run() {
				game.setScreen(game.menuScreen);
			}
		});
	}

	@Override
	public void showMessage(final String message) {
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				JOptionPane.showMessageDialog(null, message);
			}
		});
	}

	@Override
	public void showConfirm(String text, Action2 onYes) {
		runAction(text, onYes);
	}

	@Override
	public void showInfoDialog(String text, int priceCoins, Action2 onYes) {
		// Info dialogs are shown exactly as price dialogs.
		showPriceDialog(text, priceCoins, onYes);
	}

	@Override
	public void showPriceDialog(String text, int priceCoins, Action2 onYes) {
		// For example, "Upgrade HP to next level by 1000 coins" with 1000 is asked as that text, a
		// line break, then "Price: 1000 coins".
		runAction(text + "\nPrice: " + priceCoins + " coins", onYes);
	}

	@Override
	public void confirmExit(String text) {
		// Only a yes ends the application; with no answer or a "no" the game keeps running.
		ask(text, new Runnable() {
			@Override
			public void run() {
				Gdx.app.exit();
			}
		});
	}

	@Override
	public void startGame() {
		// Posted even when called on the render thread, so the switch always happens between
		// frames, after the current frame finishes.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				game.setScreen(game.mapSelectScreen);
			}
		});
	}

	@Override
	public void showMenu() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				game.setScreen(game.menuScreen);
			}
		});
	}

	@Override
	public void showOptions() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				game.menuScreen.showDialog();
			}
		});
	}

	/** Ads are a host service that the desktop does not have: none is ever due. */
	@Override
	public boolean shouldShowAd() {
		return false;
	}

	/** Ad stand-in: shows nothing. */
	@Override
	public void showAd() {
	}

	@Override
	public void setSoundOn(boolean enable) {
		putBoolean("sound", enable);
	}

	@Override
	public void setVibrateOn(boolean vibrateOn) {
		putBoolean("vibrate", vibrateOn);
	}

	@Override
	public void clearAll() {
		// Removes every key, so each getter falls back to its default: 3000 coins, rank 1, level
		// 0, sound on.
		prefs().clear();
		prefs().flush();
	}

	@Override
	public void flush() {
		prefs().flush();
	}

	@Override
	public void setCoins(int coins) {
		putInteger("coins", coins);
	}

	@Override
	public void setHpLevel(int level) {
		putInteger("hpLevel", level);
	}

	@Override
	public void setFirepowerLevel(int level) {
		putInteger("firepowerLevel", level);
	}

	@Override
	public void setAchievementLevel(int level) {
		putInteger("achievementLevel", level);
	}

	@Override
	public void saveRank(byte rank) {
		// The byte rank is widened and stored as an int, read back by getRank.
		putInteger("rank", rank);
	}

	@Override
	public void setStarRank(int stage, int stars) {
		// One key per stage: stage 1 is stored as "stars1" and getStars(1) reads the same key, 0
		// until set.
		putInteger("stars" + stage, stars);
	}

	@Override
	public int getStars(int levelIndex) {
		return prefs().getInteger("stars" + levelIndex, 0);
	}

	@Override
	public void unlockStar(int n) {
		// Stored as "badge" plus n; isUnlocked reads the same key and answers false until this has
		// run.
		putBoolean("badge" + n, true);
	}

	@Override
	public boolean isUnlocked(int levelIndex) {
		return prefs().getBoolean("badge" + levelIndex, false);
	}

	@Override
	public void setTotalCoins(int total) {
		putInteger("totalCoins", total);
	}

	/** Keeps the best score. */
	@Override
	public void saveKills(int score) {
		// Compares with the stored "bestScore" (read by getUnlockedCount, 0 when unset) and writes
		// only a strictly higher score; an equal score leaves it unchanged.
		if (score > getUnlockedCount()) {
			putInteger("bestScore", score);
		}
	}

	@Override
	public boolean isSoundEnabled() {
		return prefs().getBoolean("sound", true);
	}

	@Override
	public boolean isVibrateEnabled() {
		return prefs().getBoolean("vibrate", true);
	}

	@Override
	public int getScore() {
		// Coins start at 3000 when nothing has been stored yet.
		return prefs().getInteger("coins", 3000);
	}

	@Override
	public int getMissileLevel() {
		// Reads the "hpLevel" key, the one setHpLevel writes.
		return prefs().getInteger("hpLevel", 0);
	}

	@Override
	public int getFirepowerLevel() {
		return prefs().getInteger("firepowerLevel", 0);
	}

	@Override
	public int getAchievementLevel() {
		return prefs().getInteger("achievementLevel", 0);
	}

	@Override
	public int getRank() {
		// Rank starts at 1, not 0.
		return prefs().getInteger("rank", 1);
	}

	@Override
	public int getTotalCoins() {
		return prefs().getInteger("totalCoins", 0);
	}

	@Override
	public int getUnlockedCount() {
		return prefs().getInteger("bestScore", 0);
	}
}
