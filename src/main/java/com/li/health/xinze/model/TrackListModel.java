/*
 * Holds one page of track records: PagingInfoMode paging details plus a list of Track entries.
 * Each entry has an id, a customer id, content text and a date string.
 */
package com.li.health.xinze.model;

import java.util.List;

public class TrackListModel {

    private PagingInfoMode PagingInfo;
    private List<Track> PagingData;

    public List<Track> getPagingData() {
        return PagingData;
    }

    public void setPagingData(List<Track> PagingData) {
        this.PagingData = PagingData;
    }

    public PagingInfoMode getPagingInfo() {
        return PagingInfo;
    }

    public void setPagingInfo(PagingInfoMode PagingInfo) {
        this.PagingInfo = PagingInfo;
    }

    /**
     * This is a non-static inner class, so instances created with new need an enclosing
     * TrackListModel.
     */
    public class Track {

        private int Id;
        private String Content;
        private int CustomerId;
        /**
         * Kept as a raw String; nothing here parses it or orders Track entries by it.
         */
        private String HappenDate;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public int getCustomerId() {
            return CustomerId;
        }

        public void setCustomerId(int customerId) {
            CustomerId = customerId;
        }

        public String getHappenDate() {
            return HappenDate;
        }

        public void setHappenDate(String happenDate) {
            HappenDate = happenDate;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }
    }
}
