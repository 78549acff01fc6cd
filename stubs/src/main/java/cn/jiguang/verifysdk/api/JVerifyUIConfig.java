/* Stand-in for JVerify one-tap sign-in (cn.jiguang.verifysdk, not served): the look of its sign-in page, built by Builder. */
package cn.jiguang.verifysdk.api;

public class JVerifyUIConfig {
    private boolean statusBarColorWithNav;
    private int navColor;
    private String navText;
    private boolean statusBarDarkMode;
    private int navTextColor;
    private String navReturnImgPath;
    private int navReturnBtnWidth;
    private int navReturnBtnHeight;
    private String logBtnImgPath;
    private boolean privacyState;
    private int appPrivacyBaseColor;
    private int appPrivacyProtocolColor;
    private int numberColor;

    /**
     * The values are only stored, and nothing here reads them back, whereas the JVerify SDK reads
     * this config to style its one-tap sign-in page.
     */
    private JVerifyUIConfig() {
    }

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setStatusBarColorWithNav(boolean withNav) {
            config.statusBarColorWithNav = withNav;
            return this;
        }

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setStatusBarDarkMode(boolean dark) {
            config.statusBarDarkMode = dark;
            return this;
        }

        public Builder setNavTextColor(int color) {
            config.navTextColor = color;
            return this;
        }

        public Builder setNavReturnImgPath(String imageName) {
            config.navReturnImgPath = imageName;
            return this;
        }

        public Builder setNavReturnBtnWidth(int width) {
            config.navReturnBtnWidth = width;
            return this;
        }

        public Builder setNavReturnBtnHeight(int height) {
            config.navReturnBtnHeight = height;
            return this;
        }

        public Builder setLogBtnImgPath(String imageName) {
            config.logBtnImgPath = imageName;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            config.privacyState = checked;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            config.appPrivacyBaseColor = baseColor;
            config.appPrivacyProtocolColor = protocolColor;
            return this;
        }

        public Builder setNumberColor(int color) {
            config.numberColor = color;
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
