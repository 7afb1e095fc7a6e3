/*
 * Parameterless callback with no result, passed to dialogs to run later.
 */
package free.yugame.Airskyforce.callbacks;

public interface Action2 {
    public void run();
}
