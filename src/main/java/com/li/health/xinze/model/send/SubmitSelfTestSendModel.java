/*
 * Carries a self-test submission: the test id, a customer token, an int platform code and a list
 * of answers, each naming an item, the chosen answer and its score. All members are plain
 * accessors with no checks, so ints read as 0 until set.
 */
package com.li.health.xinze.model.send;

import java.util.List;

/**
 * Request body for submitting a self-test. Field names keep the capitalised spelling shown in the
 * sample keys below.
 */
public class SubmitSelfTestSendModel {

    /**
     * SelfTestId : 0
     * CustomerToken : string
     * Platform : 0
     * Answer : [{"SelfTestItemId":0,"SelfTestAnswerID":0,"AnswerScore":0}]
     */

    private int SelfTestId;
    private String CustomerToken;
    private int Platform;
    /**
     * Stays null until setAnswer is called, and setAnswer stores the given list reference itself,
     * so later changes to that list show through getAnswer.
     */
    private List<AnswerBean> Answer;

    public int getSelfTestId() {
        return SelfTestId;
    }

    public void setSelfTestId(int SelfTestId) {
        this.SelfTestId = SelfTestId;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int Platform) {
        this.Platform = Platform;
    }

    public List<AnswerBean> getAnswer() {
        return Answer;
    }

    public void setAnswer(List<AnswerBean> Answer) {
        this.Answer = Answer;
    }

    /**
     * One answered item, with the three keys of the sample entry in Answer plus an extra selected
     * flag.
     */
    public static class AnswerBean {
        /**
         * SelfTestItemId : 0
         * SelfTestAnswerID : 0
         * AnswerScore : 0
         */

        private int SelfTestItemId;
        private int SelfTestAnswerID;
        private int AnswerScore;
        /**
         * Not among the sample keys and, unlike the other fields, lower-case; it defaults to 0
         * when never set.
         */
        private int selected;

        public int getSelfTestItemId() {
            return SelfTestItemId;
        }

        public void setSelfTestItemId(int SelfTestItemId) {
            this.SelfTestItemId = SelfTestItemId;
        }

        public int getSelfTestAnswerID() {
            return SelfTestAnswerID;
        }

        public void setSelfTestAnswerID(int SelfTestAnswerID) {
            this.SelfTestAnswerID = SelfTestAnswerID;
        }

        public int getAnswerScore() {
            return AnswerScore;
        }

        public void setAnswerScore(int AnswerScore) {
            this.AnswerScore = AnswerScore;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
