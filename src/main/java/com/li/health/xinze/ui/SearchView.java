/*
 * Extends IView with callbacks for a SearchBean, a QueryHotTagBean, and a List of SearchWordSend
 * words.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QueryHotTagBean;
import com.li.health.xinze.model.SearchBean;
import com.li.health.xinze.model.send.SearchWordSend;

import java.util.List;

public interface SearchView extends IView {
   void success(SearchBean bean);

    void successHotTag(QueryHotTagBean bean);
    void successWord(List<SearchWordSend> words);
}
