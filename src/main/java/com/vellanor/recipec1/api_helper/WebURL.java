/*
 * Builds endpoint addresses by appending a fixed path to one base address.
 */
package com.vellanor.recipec1.api_helper;

public class WebURL {
    /**
     * Read from the recipe.server.url system property when the object is created, with a built-in
     * default. The base must end in a slash, because each getter appends a bare path such as faqs.
     */
    String MAIN_URL = System.getProperty("recipe.server.url", "https://recipe-backend.example/general_app/api/");

    public String getGeneralSettingURL() {
        return MAIN_URL + "generalSetting";
    }
    public String getAppUserCodeURL() {
        return MAIN_URL + "getAppUserCode";
    }
    public String getAppContentListURL() {
        return MAIN_URL + "appcontentlist";
    }
    public String getMoreAppURL() {
        return MAIN_URL + "moreApp";
    }
    public String getFaqURL() {
        return MAIN_URL + "faqs";
    }
}
