/*
 * Binds tag models to rows inflated from item_knowledge_pop, reusing the holder type of
 * KnowledgeSelTagsAdapter. onCreateViewHolder makes this adapter the click listener of every row,
 * onBindViewHolder writes each tag's name and JSON into its row, and onClick reads that JSON back
 * for the listener given to setOnItemClickListener.
 */
package com.li.health.xinze.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.li.health.xinze.model.QueryHotTagBean;
import com.dranemex.health.R;

import java.util.List;

/**
 * Shows the tags the customer has not selected, in the same cells as KnowledgeSelTagsAdapter. A
 * tap hands the tapped tag to the listener as JSON.
 */
public class KnowledgeUnselectedTagsAdapter extends RecyclerView.Adapter<KnowledgeSelTagsAdapter.ViewHolder> implements View.OnClickListener {

    private List<QueryHotTagBean.TagModelBean> unselectedTags;
    private Activity context;
    private Gson gson;

    public KnowledgeUnselectedTagsAdapter(Activity context, List<QueryHotTagBean.TagModelBean> unselectedTags) {
        this.context = context;
        this.unselectedTags = unselectedTags;
        gson = new Gson();
    }

    @Override
    public KnowledgeSelTagsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_knowledge_pop,
                viewGroup, false);
        KnowledgeSelTagsAdapter.ViewHolder vh = new KnowledgeSelTagsAdapter.ViewHolder(view);
        // One listener serves all rows; a row is told apart by the JSON set on it at bind time,
        // not by its position.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(KnowledgeSelTagsAdapter.ViewHolder viewHolder, int i) {
        viewHolder.mTv.setText(unselectedTags.get(i).getTagName());
        // The look is set on every bind, so a recycled holder never keeps another adapter state's
        // background, text colour or delete icon.
        viewHolder.mTv.setBackgroundResource(R.drawable.tags_item_selected_false);
        viewHolder.mTv.setTextColor(ContextCompat.getColor(context, R.color.photo_color_black));
        viewHolder.mImgDel.setVisibility(View.GONE);
        // The row carries its tag as JSON, and onClick passes it on.
        viewHolder.itemView.setTag(gson.toJson(unselectedTags.get(i)));
    }

    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // A listener that needs the tag itself parses this JSON back into a TagModelBean.
            mOnItemClickListener.onItemClick(v, (String) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    @Override
    public int getItemCount() {
        // Follows the list's current size, so after the caller changes the list,
        // notifyDataSetChanged is needed for the rows to match.
        return unselectedTags.size();
    }
}
