package free.yugame.Airskyforce.callbacks;

/**
 * Persistence and platform dialogs the game calls out to; the callbacks run when a dialog
 * finishes.
 */
public interface GameStorage {
    public void setDifficulty(byte difficulty);

    public void setLevel(int levelIndex);

    public void setCoords(int x, int y);

    public void setPlayerName(String name);

    public void showDialog(String text, int difficulty, Action2 onComplete);

    public void showMessage(String message, Action2 action);

    public void setSoundOn(boolean enable);

    public void addCoins(int coins);

    public void deleteKey(String key);

    public void showChoice(String text, int difficulty, Action2 onComplete);

    public void setVibrateOn(boolean vibrateOn);

    public void clearAll();

    public void setHighScore(int highScore);

    public void loadString(String key);

    public void resetProgress();

    public void unlockLevel(int levelIndex);

    public void save();

    public void setStars(int starsReceived);

    public int getStars(int levelIndex);

    public void load();

    public void getLevel(int levelIndex);

    public boolean isMusicOn();

    public boolean isUnlocked(int levelIndex);

    public void setLives(int lives);

    public boolean isSoundOn();

    public int getScore();

    public byte getDifficulty();

    public int getCoins();

    public int getHighScore();

    public int getLevelCount();

    public int getTime();

    public int getUnlockedCount();


    public void reset();

    public boolean hasSave();
}
