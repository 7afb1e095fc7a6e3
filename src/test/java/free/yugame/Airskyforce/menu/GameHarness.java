package free.yugame.Airskyforce.menu;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import free.yugame.Airskyforce.desktop.DesktopStorage;

/**
 * Runs the real game headless on the test thread: a stand-in GL20, a 480x800 screen at 60 frames a
 * second, the desktop storage on a temporary preferences folder, and host dialogs answered here.
 */
public class GameHarness {

	/** Touches, keys and the input processor the game sets. */
	public static class TestInput extends MockInput {
		/**
		 * Kept so tests can send touches and keys straight to whatever the game installed.
		 */
		public InputProcessor processor;
		/**
		 * -1 means no key is held; only one key can be held at a time.
		 */
		public int heldKey = -1;

		@Override
		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}

		@Override
		public InputProcessor getInputProcessor() {
			return processor;
		}

		@Override
		public boolean isKeyPressed(int key) {
			return key == heldKey;
		}
	}

	/** The desktop storage with its Swing dialogs replaced by the test's answers. */
	public class TestStorage extends DesktopStorage {
		@Override
		protected void ask(String text, Runnable onYes) {
			questions.add(text);
			if (answerYes) {
				Gdx.app.postRunnable(onYes);
			}
		}

		@Override
		public void showMessage(String message) {
			messages.add(message);
		}
	}

	/**
	 * Copy-on-write lists and a volatile answer, because blink threads reach ask and showMessage
	 * while the test thread reads them.
	 */
	public final List<String> questions = new CopyOnWriteArrayList<String>();
	public final List<String> messages = new CopyOnWriteArrayList<String>();
	public volatile boolean answerYes = true;
	public boolean exited = false;

	public final File prefsDir;
	public final HeadlessApplication app;
	public final TestInput input = new TestInput();
	public final TestStorage storage = new TestStorage();
	public final AirskyGame game = new AirskyGame(storage);

	/** A new game on new, empty preferences, run until the main menu shows with its buttons in. */
	public GameHarness() throws Exception {
		// A new temporary folder per harness, so every game starts on empty preferences.
		this(Files.createTempDirectory("airsky-prefs").toFile());
	}

	/** A new game on the given preferences folder, as after a restart. */
	public GameHarness(File prefsDir) {
		this.prefsDir = prefsDir;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		// Headless preferences resolve against user.home, so the folder is given relative to it. A
		// home of /home/u and /tmp/airsky-prefs1 give ../../tmp/airsky-prefs1.
		config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(prefsDir.toPath())
				.toString();
		// The application's own listener is empty. The game is created and rendered only by this
		// harness, on the test thread.
		app = new HeadlessApplication(new ApplicationAdapter() {
		}, config) {
			@Override
			public void exit() {
				// Records the exit instead of stopping, so a test can check that "yes" quits.
				exited = true;
			}
		};
		// Assigned after the HeadlessApplication constructor, which sets the Gdx globals itself.
		Gdx.gl = Gdx.gl20 = standInGl();
		Gdx.gl30 = null;
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 480;
			}

			@Override
			public int getHeight() {
				return 800;
			}

			@Override
			public float getDeltaTime() {
				// A fixed step makes frame counts game time: 60 frames are one second, whatever
				// the wall clock does.
				return 1 / 60f;
			}
		};
		Gdx.input = input;
		storage.game = game;
		// The static state a previous game in this JVM may have left.
		GameConfig.stage = 1;
		GameConfig.total = 0;
		GameConfig.musicOn = true;
		GameConfig.vibrateOn = true;
		GameConfig.scoreMultiplier = 1;
		game.create();
		until(() -> game.getScreen() == game.menuScreen);
		// One more second of frames, so the menu buttons finish sliding in.
		frames(60);
	}

	/** Answers 1 for object names, shader and program status; everything else is 0 or empty. */
	static GL20 standInGl() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						String name = method.getName();
						// Compile and link status 1, so shaders and programs count as built.
						if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
								&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS
										|| (Integer) args[1] == GL20.GL_LINK_STATUS)) {
							((IntBuffer) args[2]).put(0, 1);
						}
						Class<?> type = method.getReturnType();
						if (type == int.class) {
							// Any int result is 1, so generated handles are non-zero; glGetError
							// answers 0, GL_NO_ERROR.
							return name.equals("glGetError") ? 0 : 1;
						}
						if (type == boolean.class) {
							return false;
						}
						if (type == float.class) {
							return 0f;
						}
						return type == String.class ? "" : null;
					}
				});
	}

	/** One frame: what other threads handed to the render thread, then render. */
	public void frame() {
		// Posted callbacks run before rendering, so a "yes" or a screen switch shows in the same
		// frame.
		app.executeRunnables();
		game.render();
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** Renders frames until the condition holds (blink threads take half a second); fails after 10 s. */
	public void until(BooleanSupplier condition) {
		// The sleep gives the blink threads time to run between frames.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			frame();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** A tap at the given 480x800 game coordinates (y up), sent to the current input processor. */
	public void tap(float x, float y) {
		// Flips y to screen coordinates: game y 50 becomes screen y 750.
		input.processor.touchDown((int) x, (int) (800 - y), 0, 0);
		input.processor.touchUp((int) x, (int) (800 - y), 0, 0);
	}

	/** A sideways drag on the current input processor. */
	public void drag(float fromX, float toX, float y) {
		int screenY = (int) (800 - y);
		input.processor.touchDown((int) fromX, screenY, 0, 0);
		input.processor.touchDragged((int) toX, screenY, 0);
		input.processor.touchUp((int) toX, screenY, 0, 0);
	}

	/** Back as a key event, for the stages that listen for it. */
	public void backKeyEvent() {
		input.processor.keyDown(Keys.BACK);
		input.processor.keyUp(Keys.BACK);
	}

	/** Back held for one frame, for the screens that poll it. */
	public void holdBackOneFrame() {
		input.heldKey = Keys.BACK;
		frame();
		// Released after one frame, so a screen that polls the key sees Back exactly once.
		input.heldKey = -1;
	}

	/** Main menu Play: the mission picker, once it takes input (a blink thread switches to it). */
	public MapSelectScreen openMissionPicker() {
		// 10 units in from the corner, so the tap lands inside the button.
		tap(game.menuScreen.playButton.getX() + 10, game.menuScreen.playButton.getY() + 10);
		until(() -> input.processor == game.mapSelectScreen.stage);
		return game.mapSelectScreen;
	}

	/** Main menu Play, mission picker Play on mission 1: the upgrade screen. */
	public MainMenuScreen openUpgradeScreen() {
		openMissionPicker();
		tap(game.mapSelectScreen.playButton.getX() + 10, game.mapSelectScreen.playButton.getY() + 10);
		until(() -> game.getScreen() == game.upgradeScreen);
		return game.upgradeScreen;
	}

	/** The upgrade screen's Continue, then frames until the ship has flown in and is under control. */
	public PlayScreen flyMission() {
		MainMenuScreen upgrades = openUpgradeScreen();
		tap(upgrades.continueButton.getX() + 10, upgrades.continueButton.getY() + 10);
		until(() -> game.getScreen() == game.gameScreen);
		while (game.gameScreen.state != GameState.PLAY) {
			frame();
		}
		// One frame past the switch to PLAY, so the ship is under control when the test starts.
		frame();
		return game.gameScreen;
	}
}
