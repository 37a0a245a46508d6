package com.vellanor.recipec1.model;

/**
 * One entry of the server's more-apps list: the app's name, its store link and its icon URL.
 */
public class MoreApp {

    /**
     * Every field stays null until its setter is called, since no constructor fills them.
     */
    private String appName;
    private String appLink;
    private String appIcon;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
