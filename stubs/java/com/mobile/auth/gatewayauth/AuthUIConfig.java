// Replaces: Aliyun one-key phone login (com.mobile.auth.gatewayauth) - plain stand-in: no carrier login happens.
package com.mobile.auth.gatewayauth;

/** How the login page would look. */
public class AuthUIConfig {

    public final String navText;
    public final int navColor;
    public final int navTextColor;
    public final boolean logoHidden;
    public final int numberColor;
    public final int numberSize;
    public final String logBtnText;
    public final int logBtnTextColor;
    public final int statusBarColor;

    AuthUIConfig(Builder b) {
        navText = b.navText;
        navColor = b.navColor;
        navTextColor = b.navTextColor;
        logoHidden = b.logoHidden;
        numberColor = b.numberColor;
        numberSize = b.numberSize;
        logBtnText = b.logBtnText;
        logBtnTextColor = b.logBtnTextColor;
        statusBarColor = b.statusBarColor;
    }

    public static class Builder {
        private String navText;
        private int navColor;
        private int navTextColor;
        private boolean logoHidden;
        private int numberColor;
        private int numberSize;
        private String logBtnText;
        private int logBtnTextColor;
        private int statusBarColor;

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setNavColor(int navColor) {
            this.navColor = navColor;
            return this;
        }

        public Builder setNavTextColor(int navTextColor) {
            this.navTextColor = navTextColor;
            return this;
        }

        public Builder setLogoHidden(boolean logoHidden) {
            this.logoHidden = logoHidden;
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            this.numberColor = numberColor;
            return this;
        }

        public Builder setNumberSize(int numberSize) {
            this.numberSize = numberSize;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            this.logBtnTextColor = logBtnTextColor;
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
