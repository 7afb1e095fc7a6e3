/*
 * Mutable game state kept in static fields and shared by the screens and callbacks, such as coin
 * balance, rank, sound switches and the quit-pending flag.
 */
package free.yugame.Airskyforce.menu;

public class GameConfig {
	/**
	 * 3000 is only the starting value; AirskyGame.initScreens replaces it with the stored score
	 * when that call succeeds.
	 */
	public static int coins = 3000;
	public static int stage = 1;
	public static int rank = 1;
	public static int score = 0;
	public static int bonus = 0;
	public static int total = 0;
	public static float fireInterval = 0.14f;
	public static float scoreMultiplier = 1f;
	public static int maxHealth = 400;
	public static boolean quitPending = false;
	public static boolean musicOn = true;
	public static boolean vibrateOn = true;
	public static int spawned = 0;
	public static int kills = 0;
}
