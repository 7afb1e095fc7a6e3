package free.yugame.Airskyforce.menu;

public class GameConfig {
	/**
	 * Shared mutable state across screens; coins starts at 3000 until storage overrides it in
	 * initScreens.
	 */
	public static int coins = 3000;
	public static int stage = 1;
	public static int rank = 1;
	public static int kills = 0;
	public static int deaths = 0;
	public static int bonus = 0;
	public static float speed = 0.14f;
	public static float scale = 1f;
	public static int height = 400;
	public static boolean quitPending = false;
	public static boolean musicOn = true;
	public static boolean soundOn = true;
	public static int selectedWeapon = 0;
	public static int saved = 0;
}
