/*
 * Phases a round can be in: start, play, pause, win or lose.
 */
package free.yugame.Airskyforce.menu;

public enum GameState {
	BEGIN, PLAY, PAUSE, WIN, LOSE
}
