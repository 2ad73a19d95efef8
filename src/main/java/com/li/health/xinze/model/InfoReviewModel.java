/*
 * Holds one review record and the replies attached to it, as plain mutable fields with a getter
 * and setter each. An InfoReviewModel carries its replies as a list of the inner
 * InfoReviewReplyModel, whose fields are a subset of the outer ones, so a reply has no reply list
 * of its own and nesting stops at one level. No method computes or checks anything: every value is
 * exactly what was last set, and unset fields keep Java defaults (0, false, null).
 */
package com.li.health.xinze.model;

import java.util.List;

public class InfoReviewModel {

    /**
     * Approve and disapprove counts are separate ints; nothing here ties them together or keeps
     * them from going negative.
     */
    private int ApproveCount;

    private String AvatarUrl;

    private String Content;

    private String CreateDateStr;

    private int CustomerId;

    private int DisapproveCount;

    private int Id;

    private int InfoId;

    private int Type;

    /**
     * The accessors for this field are isPraise and setPraise, so a JavaBeans-style tool sees the
     * property "praise" while a field-based mapper sees "IsPraise".
     */
    private boolean IsPraise;

    /**
     * Null until setInfoReviewReply is called; the setter stores the caller's list reference
     * itself, so later changes to that list show through the getter.
     */
    private List<InfoReviewReplyModel> InfoReviewReply;

    private String NickName;

    private int ParentId;

    private int Status;

    /**
     * Unlike its siblings this field starts lower-case, and its getter isTop() shares its exact
     * name, which Java allows because fields and methods live in separate namespaces.
     */
    private boolean isTop;

    private int Platform;

    private String CustomerToken;

    public boolean isPraise() {
        return IsPraise;
    }

    public void setPraise(boolean praise) {
        IsPraise = praise;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String customerToken) {
        CustomerToken = customerToken;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public int getApproveCount() {
        return ApproveCount;
    }

    /**
     * The parameter shadows the field, so the this. prefix is what makes the assignment reach the
     * field; without it the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setApproveCount(int ApproveCount) {
        this.ApproveCount = ApproveCount;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String AvatarUrl) {
        this.AvatarUrl = AvatarUrl;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getCreateDateStr() {
        return CreateDateStr;
    }

    public void setCreateDateStr(String CreateDateStr) {
        this.CreateDateStr = CreateDateStr;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public int getDisapproveCount() {
        return DisapproveCount;
    }

    public void setDisapproveCount(int DisapproveCount) {
        this.DisapproveCount = DisapproveCount;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getInfoId() {
        return InfoId;
    }

    public void setInfoId(int infoId) {
        InfoId = infoId;
    }

    public List<InfoReviewReplyModel> getInfoReviewReply() {
        return InfoReviewReply;
    }

    public void setInfoReviewReply(List<InfoReviewReplyModel> InfoReviewReply) {
        this.InfoReviewReply = InfoReviewReply;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * As a non-static inner class, a ReviewStatus can only be built with new through an existing
     * InfoReviewModel (outer.new ReviewStatus()), and each one keeps a hidden reference to that
     * outer object.
     */
    public class ReviewStatus {
        private int Approved;
        private int Unapproved;

        public int getApproved() {
            return Approved;
        }

        public void setApproved(int Approved) {
            this.Approved = Approved;
        }

        public int getUnapproved() {
            return Unapproved;
        }

        public void setUnapproved(int Unapproved) {
            this.Unapproved = Unapproved;
        }
    }

    /**
     * Also non-static, so building a reply with new needs an enclosing InfoReviewModel; it repeats
     * the outer review's counts, text, names and ids but has none of Type, IsPraise, isTop,
     * Platform, CustomerToken or a nested reply list.
     */
    public class InfoReviewReplyModel {

        private int ApproveCount;

        private String AvatarUrl;

        private String Content;

        private String CreateDateStr;

        private int CustomerId;

        private int DisapproveCount;

        private int Id;

        private int InfoId;

        private String NickName;

        private int ParentId;

        private int Status;

        public int getApproveCount() {
            return ApproveCount;
        }

        public void setApproveCount(int ApproveCount) {
            this.ApproveCount = ApproveCount;
        }

        public String getAvatarUrl() {
            return AvatarUrl;
        }

        public void setAvatarUrl(String AvatarUrl) {
            this.AvatarUrl = AvatarUrl;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public void setCreateDateStr(String CreateDateStr) {
            this.CreateDateStr = CreateDateStr;
        }

        public int getCustomerId() {
            return CustomerId;
        }

        public void setCustomerId(int CustomerId) {
            this.CustomerId = CustomerId;
        }

        public int getDisapproveCount() {
            return DisapproveCount;
        }

        public void setDisapproveCount(int DisapproveCount) {
            this.DisapproveCount = DisapproveCount;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getInfoId() {
            return InfoId;
        }

        public void setInfoId(int infoId) {
            InfoId = infoId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int parentId) {
            ParentId = parentId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

    }
}
