/*
 * Shows past search keywords as a list and searches again for a keyword when its row is tapped.
 * Each row displays the keyword of the entry at its position. The click listener hands that
 * keyword to the hosting search screen.
 */
package com.li.health.xinze.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.send.SearchWordSend;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.SearchActivity;

import java.util.List;

/**
 * 搜索词语历史记录
 */
public class SearchWordAdapter extends RecyclerView.Adapter<SearchWordAdapter.MyViewHolder> {

    Context context;
    List<SearchWordSend> resultListBeen;

    public SearchWordAdapter(Context context, List<SearchWordSend> resultListBeen) {
        this.context = context;
        this.resultListBeen = resultListBeen;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_word, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.mTvWord.setText(resultListBeen.get(position).getKeyWord());
        // The context is cast to SearchActivity on every tap, so the adapter must be built with
        // that activity or clicks throw ClassCastException.
        holder.itemView.setOnClickListener(v -> ((SearchActivity) context).searchInfo(resultListBeen.get(position).getKeyWord()));
    }


    @Override
    public int getItemCount() {
        return resultListBeen.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_seach_word_tv)
        TextView mTvWord;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
