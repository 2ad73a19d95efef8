/*
 * Describes a self-test questionnaire: a Background string plus a list of ItemListBean questions.
 * Each question carries its id, Type, Subject, Score, image and its own AnswerList of
 * AnswerListBean options. Data only nests downward from the outer model to items to answers, and
 * nothing here computes or validates across levels.
 */
package com.li.health.xinze.model;

import java.util.List;

public class QuerySelfTestItemListModel {
    private String Background;

    public String getBackground() {
        return Background;
    }

    public void setBackground(String background) {
        Background = background;
    }

    private List<ItemListBean> ItemList;

    public List<ItemListBean> getItemList() {
        return ItemList;
    }

    public void setItemList(List<ItemListBean> ItemList) {
        this.ItemList = ItemList;
    }

    /**
     * This is a non-static inner class, so any instance created with new needs an enclosing
     * QuerySelfTestItemListModel. AnswerListBean is static and can be created on its own.
     */
    public class ItemListBean {
        private int TestItemId;
        private int Type;

        public int getTestItemId() {
            return TestItemId;
        }

        public void setTestItemId(int testItemId) {
            TestItemId = testItemId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        private String Subject;
        /**
         * Stored per item as given; an unset score is 0, and nothing here sums scores across
         * ItemList.
         */
        private int Score;
        private String ImgUrl;
        private List<AnswerListBean> AnswerList;

        public String getSubject() {
            return Subject;
        }

        public void setSubject(String Subject) {
            this.Subject = Subject;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public List<AnswerListBean> getAnswerList() {
            return AnswerList;
        }

        public void setAnswerList(List<AnswerListBean> AnswerList) {
            this.AnswerList = AnswerList;
        }


    }

    public static class AnswerListBean {

        private int AnswerId;
        private String Answer;
        private String ImgUrl;
        /**
         * Declared as Object, so it holds whatever value is assigned, and callers must check its
         * runtime type before casting.
         */
        private Object TagInfo;
        /**
         * Kept as an int rather than a boolean, so values other than 0 and 1 are stored unchanged;
         * it defaults to 0 when unset.
         */
        private int IsSuccessed;

        private String Description;

        public int getAnswerId() {
            return AnswerId;
        }

        public void setAnswerId(int AnswerId) {
            this.AnswerId = AnswerId;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public Object getTagInfo() {
            return TagInfo;
        }

        public void setTagInfo(Object TagInfo) {
            this.TagInfo = TagInfo;
        }

        public int getIsSuccessed() {
            return IsSuccessed;
        }

        public void setIsSuccessed(int IsSuccessed) {
            this.IsSuccessed = IsSuccessed;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }
    }
}
