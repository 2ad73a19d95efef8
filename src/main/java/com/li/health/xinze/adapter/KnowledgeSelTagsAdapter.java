/*
 * Shows a list of tag names as rows, highlighting one chosen position and optionally showing a
 * delete icon on each row. The adapter is itself the click and long-click listener of every row
 * view. During binding it writes the row's position into the view id, so onClick can report that
 * position to the item listener. A long press, when a long-click listener is set, switches the
 * whole list into delete mode. The selection and delete flags are shared by all rows and only take
 * effect when rows are bound.
 */
package com.li.health.xinze.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.li.health.xinze.model.QueryHotTagBean;
import com.dranemex.health.R;

import java.util.List;

public class KnowledgeSelTagsAdapter extends RecyclerView.Adapter<KnowledgeSelTagsAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private List<QueryHotTagBean.TagModelBean> selectedTags;
    private Activity context;
    private Gson gson;
    private boolean isDelete = false;
    /**
     * Position to highlight; -1 matches no position, so nothing is highlighted until
     * setSelectedItem is called.
     */
    private int selectedItem = -1;

    /**
     * Neither setter refreshes the list; the caller must notify the adapter before the rows show
     * the new state.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setIsDel(boolean isDel) {
        this.isDelete = isDel;
    }

    public boolean getIsDel() {
        return isDelete;
    }

    public KnowledgeSelTagsAdapter(Activity context, List<QueryHotTagBean.TagModelBean> selectedTags) {
        this.context = context;
        // The list is kept by reference, so the caller must notify the adapter after changing it
        // before the rows and item count follow.
        this.selectedTags = selectedTags;
        gson = new Gson();
        isDelete = false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_knowledge_pop,
                viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        // The adapter handles every row's clicks itself and forwards them to whichever listeners
        // are set later.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.mTv.setText(selectedTags.get(i).getTagName());
        if (selectedItem == i) {
            viewHolder.mTv.setBackgroundResource(R.drawable.tags_item_selected_true);
            viewHolder.mTv.setTextColor(ContextCompat.getColor(context, R.color.white_cl));
        } else {
            viewHolder.mTv.setBackgroundResource(R.drawable.tags_item_selected_false);
            viewHolder.mTv.setTextColor(ContextCompat.getColor(context, R.color.photo_color_black));
        }
        if (isDelete) {
            viewHolder.mImgDel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mImgDel.setVisibility(View.GONE);
        }
        // Replacing the view id with the position is what lets onClick report it: the third row
        // gets id 2, so clicking it passes 2.
        viewHolder.itemView.setId(i);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.kd_tv_ms_comments)
        TextView mTv;
        @Bind(R.id.item_pop_del)
        ImageView mImgDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getId());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int id);
    }

    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(v);
            // Delete mode turns on only when a long-click listener exists; rebinding every row
            // shows all the delete icons. Returning true keeps the press from also counting as a
            // click.
            isDelete = true;
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public interface OnRecyclerViewItemLongClickListener {
        void onItemLongClick(View view);
    }


    @Override
    public int getItemCount() {
        return selectedTags.size();
    }
}
