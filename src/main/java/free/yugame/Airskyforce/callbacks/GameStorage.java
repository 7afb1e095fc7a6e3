/*
 * Platform-side callback interface the game uses for plain dialogs, confirmations and priced
 * offers that take an Action2 callback, for switching between the game, menu and options screens,
 * for ads, for sound and vibration switches, and for reading and writing saved progress such as
 * coins and total coins, upgrade levels, rank, per-stage stars, unlock state and kills.
 */
package free.yugame.Airskyforce.callbacks;

public interface GameStorage {
    public void showDialog(String text);

    public void showMessage(String message);

    public void showConfirm(String text, Action2 onYes);

    public void showInfoDialog(String text, int priceCoins, Action2 onYes);

    public void showPriceDialog(String text, int priceCoins, Action2 onYes);

    public void confirmExit(String text);

    public void startGame();

    public void showMenu();

    public void showOptions();

    public boolean shouldShowAd();

    public void showAd();

    public void setSoundOn(boolean enable);

    public void setVibrateOn(boolean vibrateOn);

    public void clearAll();

    public void flush();

    public void setCoins(int coins);

    public void setHpLevel(int level);

    public void setFirepowerLevel(int level);

    public void setAchievementLevel(int level);

    /**
     * Rank is written as a byte but read back through getRank as an int.
     */
    public void saveRank(byte rank);

    public void setStarRank(int stage, int stars);

    public int getStars(int levelIndex);

    public void unlockStar(int n);

    public boolean isUnlocked(int levelIndex);

    public void setTotalCoins(int total);

    public void saveKills(int score);

    public boolean isSoundEnabled();

    public boolean isVibrateEnabled();

    public int getScore();

    public int getMissileLevel();

    public int getFirepowerLevel();

    public int getAchievementLevel();

    public int getRank();

    public int getTotalCoins();

    public int getUnlockedCount();
}
