package com.li.health.xinze.model;

/**
 * Answer of the update host's v2.aspx, which comes without the Result envelope. SettingActivity
 * compares VersionCode with the installed one and downloads Url.
 */
public class UpDateAppBean {
    private int VersionCode;
    private String VersionName;
    private String Url;
    private String Description;

    public int getVersionCode() {
        return VersionCode;
    }

    public String getVersionName() {
        return VersionName;
    }

    public String getUrl() {
        return Url;
    }

    public String getDescription() {
        return Description;
    }
}
