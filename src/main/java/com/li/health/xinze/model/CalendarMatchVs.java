/*
 * Holds one calendar match entry as strings: the mid, start time, the opposing team's id and name,
 * and the isMaster value.
 */
package com.li.health.xinze.model;

public class CalendarMatchVs {
    private String mid;
    private String startTime;
    private String vsTeamId;
    private String vsTeamName;
    /**
     * isMaster is kept as a string, not a boolean, so callers compare text to test it.
     */
    private String isMaster;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getVsTeamId() {
        return vsTeamId;
    }

    public void setVsTeamId(String vsTeamId) {
        this.vsTeamId = vsTeamId;
    }

    public String getVsTeamName() {
        return vsTeamName;
    }

    public void setVsTeamName(String vsTeamName) {
        this.vsTeamName = vsTeamName;
    }

    public String getIsMaster() {
        return isMaster;
    }


    public void setIsMaster(String isMaster) {
        this.isMaster = isMaster;
    }
}
