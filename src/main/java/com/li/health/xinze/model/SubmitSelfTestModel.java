/*
 * Carries the outcome of a submitted self-test: the test id, a Score, a Result string and a list
 * of recommended info entries.
 */
package com.li.health.xinze.model;

import java.io.Serializable;
import java.util.List;

public class SubmitSelfTestModel implements Serializable {

    private int SelfTestId;

    private int Score;
    private String Result;
    /**
     * Java-serializing this object also writes every list element. Each element must be
     * serializable at runtime, or writeObject throws NotSerializableException.
     */
    private List<QueryInfoListModel.InfoListModel> RecommendInfoList;

    public int getSelfTestId() {
        return SelfTestId;
    }

    public void setSelfTestId(int SelfTestId) {
        this.SelfTestId = SelfTestId;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public List<QueryInfoListModel.InfoListModel> getRecommendInfoList() {
        return RecommendInfoList;
    }

    public void setRecommendInfoList(List<QueryInfoListModel.InfoListModel> recommendInfoList) {
        RecommendInfoList = recommendInfoList;
    }
}
