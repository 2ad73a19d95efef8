/*
 * Groups a list of InfoModel entries under one String type code and a second name String; the list
 * is stored by reference and stays null until set.
 */
package com.li.health.xinze.model;

import java.util.List;

public class InfoTypeModel {

    private List<InfoModel> InfoList;

    private String InfoType;

    private String InfoTypeName;

    public List<InfoModel> getInfoList() {
        return InfoList;
    }

    public void setInfoList(List<InfoModel> infoList) {
        InfoList = infoList;
    }

    public String getInfoType() {
        return InfoType;
    }

    public void setInfoType(String infoType) {
        InfoType = infoType;
    }

    public String getInfoTypeName() {
        return InfoTypeName;
    }

    public void setInfoTypeName(String infoTypeName) {
        InfoTypeName = infoTypeName;
    }

}
