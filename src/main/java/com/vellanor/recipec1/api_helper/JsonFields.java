/*
 * Holds JSON key names as shared constants, so each key string is written in one place.
 */
package com.vellanor.recipec1.api_helper;

public class JsonFields {

    /**
     * JSON lookups are case-sensitive, and this key is upper case while every other key here is
     * lower case.
     */
    public static final String KEY_RESPONSE = "RESPONSE";
    public static final String STATUS = "status";
    public static final String IMEI_NUMBER = "imei_no";
    public static final String CODE_TIME = "code_timer";
    public static final String CONTENT = "content";
    public static final String ARR_ADMOB = "admob";
    public static final String AD_TYPE = "ad_type";
    public static final String AD_KEY = "ad_key";
    public static final String AD_VALUE = "ad_value";
    public static final String TITLE = "title";
    public static final String RECIPE_TITLE = "recipe_title";
    public static final String RECIPE_DESC = "recipe_desc";
    public static final String RECIPE_IMAGE = "recipe_image";
    public static final String USER_CODE = "user_code";
    public static final String APP_STATUS = "app_status";
    public static final String ARR_APPS = "apps";
    public static final String APP_ID = "app_id";
    public static final String APP_NAME = "app_name";
    public static final String APP_ICON = "app_icon";
    public static final String APP_LINK = "app_link";
    public static final String PACKAGE_NAME = "package_name";
    public static final String CLICK_TIME = "click_time";
    public static final String CLICK_COUNT = "click_count";
    public static final String POSITION = "position";
    public static final String ANSWER = "answer";
    /**
     * The constant name and the key differ, so code using FIREBASE_TOKEN reads or writes the
     * "device_id" key.
     */
    public static final String FIREBASE_TOKEN = "device_id";
}
