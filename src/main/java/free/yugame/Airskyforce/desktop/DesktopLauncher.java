package free.yugame.Airskyforce.desktop;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

import org.lwjgl.glfw.GLFW;

import free.yugame.Airskyforce.menu.AirskyGame;

/**
 * Desktop start: a 480x800 window, with Escape answering as the Back key.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		DesktopStorage storage = new DesktopStorage();
		AirskyGame game = new AirskyGame(storage);
		// Set before the application starts, because the Lwjgl3Application constructor runs the
		// game loop and returns only once the window closes, and the storage callbacks call
		// game.setScreen.
		storage.game = game;

		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Airskyforce");
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(game, config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public int getGdxKeyCode(int lwjglKeyCode) {
						// Escape reaches the game as Keys.BACK, so screens that listen for Back
						// work on the desktop; every other key keeps the default mapping.
						return lwjglKeyCode == GLFW.GLFW_KEY_ESCAPE ? Keys.BACK : super.getGdxKeyCode(lwjglKeyCode);
					}
				};
			}
		};
		// The window is closed; the AWT thread of the dialogs would keep the JVM alive.
		System.exit(0);
	}
}
