/*
 * Mutable holder for a reward dialog's data: gold counts and their money text, close settings,
 * title, logo, button texts and colour, and the ad position. Each accessor reads or writes one
 * field with no checks, so a fresh instance returns 0 from the int getters and null from the
 * String getters until they are set.
 */
package unnamed;

public class RewardDialogInfo {

    private int currentGold;
    private int addGold;
    /**
     * Closing is stored as an int, not a boolean; this class does not interpret the values it may
     * take.
     */
    private int canClose;
    /**
     * 自动关闭倒计时
     */
    private int delayCloseSecond;
    /**
     * The money equivalent is held as preformatted text; nothing here derives it from currentGold.
     */
    private String currentGoldToMoney;

    private String titleLogo;
    private int titleLogoAnim;
    private String title;
    private String subTitle;
    private String btnTopText;
    /**
     * The colour is kept as the raw string passed in and is not parsed into a colour value.
     */
    private String btnTopColor;
    private String btnTopTagText;
    private String btnBottomText;

    private String adPosition;

    /**
     * Interface fields are implicitly public static final, so DEFAULT_VALUE is the compile-time
     * constant 1.
     */
    public interface Defaults {
        int DEFAULT_VALUE = 1;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getTitleLogo() {
        return titleLogo;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setBtnTopText(String btnTopText) {
        this.btnTopText = btnTopText;
    }

    public void setBtnTopColor(String btnTopColor) {
        this.btnTopColor = btnTopColor;
    }

    public void setCurrentGold(int currentGold) {
        this.currentGold = currentGold;
    }

    public int getCanClose() {
        return canClose;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAddGold() {
        return addGold;
    }

    public int getTitleLogoAnim() {
        return titleLogoAnim;
    }

    public void setTitleLogoAnim(int titleLogoAnim) {
        this.titleLogoAnim = titleLogoAnim;
    }

    public String getBtnTopTagText() {
        return btnTopTagText;
    }

    public void setBtnTopTagText(String btnTopTagText) {
        this.btnTopTagText = btnTopTagText;
    }

    public String getBtnBottomText() {
        return btnBottomText;
    }

    public void setCurrentGoldToMoney(String currentGoldToMoney) {
        this.currentGoldToMoney = currentGoldToMoney;
    }

    public String getCurrentGoldToMoney() {
        return currentGoldToMoney;
    }

    public int getCurrentGold() {
        return currentGold;
    }

    public String getBtnTopText() {
        return btnTopText;
    }

    public void setCanClose(int canClose) {
        this.canClose = canClose;
    }

    public String getBtnTopColor() {
        return btnTopColor;
    }

    public String getTitle() {
        return title;
    }

    public void setDelayCloseSecond(int delayCloseSecond) {
        this.delayCloseSecond = delayCloseSecond;
    }

    /**
     * Values are stored as given, so a negative or zero addGold is accepted unchanged.
     */
    public void setAddGold(int addGold) {
        this.addGold = addGold;
    }

    public void setTitleLogo(String titleLogo) {
        this.titleLogo = titleLogo;
    }

    public void setBtnBottomText(String btnBottomText) {
        this.btnBottomText = btnBottomText;
    }

    public String getAdPosition() {
        return adPosition;
    }

    /**
     * Returns 0 if setDelayCloseSecond was never called.
     */
    public int getDelayCloseSecond() {
        return delayCloseSecond;
    }
}
