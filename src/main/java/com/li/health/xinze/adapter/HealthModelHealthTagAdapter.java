/*
 * Shows the tags returned for one group as checkable rows and keeps the selection in two static
 * maps. The constructor replaces both maps and marks as selected each tag whose name matches a
 * title already in the group's third-level list. Each bind draws a row from isSelected and mirrors
 * its state into linkedHashMap. A click toggles the checkbox, recolors the row and writes the new
 * state back to both maps, so other code can read the current choice through the static fields.
 */
package com.li.health.xinze.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.QueryHealthDataBean;
import com.li.health.xinze.model.QueryHealthTagByGroupIdBean;
import com.dranemex.health.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class HealthModelHealthTagAdapter extends RecyclerView.Adapter<HealthModelHealthTagAdapter.MyViewHolder> {

    private Activity context;
    private List<QueryHealthTagByGroupIdBean.ObjBean> listBeen;
    private List<QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean.ThirdLeverListBean> thirdLeverListBeen;

    /**
     * Checked state keyed by row position; it is static, so every new adapter instance replaces
     * the map the previous one filled.
     */
    public static HashMap<Integer, Boolean> isSelected;

    /**
     * Selected tags keyed by row position, in the order they were put in; a preselected row only
     * enters it once that row has been bound.
     */
    public static LinkedHashMap<Integer, QueryHealthTagByGroupIdBean.ObjBean> linkedHashMap;


    public HealthModelHealthTagAdapter(Activity context,
                                       List<QueryHealthTagByGroupIdBean.ObjBean> listBeen,
                                       List<QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean.ThirdLeverListBean> thirdLeverListBeen) {
        this.context = context;
        this.listBeen = listBeen;
        this.thirdLeverListBeen = thirdLeverListBeen;
        isSelected = new HashMap<Integer, Boolean>();
        linkedHashMap = new LinkedHashMap<>();
        initDate();
    }

    /**
     * Example: tags named A and B against a third-level list holding title B give {0=false,
     * 1=true}; a null third-level list leaves every row false. Every position gets an entry, which
     * the unboxing get calls during binding rely on.
     */
    private void initDate() {
        for (int j = 0; j < listBeen.size(); j++) {
            boolean isCheck = false;
            if (thirdLeverListBeen != null) {
                for (int i = 0; i < thirdLeverListBeen.size(); i++) {
                    if (listBeen.get(j).getTagName().equals(thirdLeverListBeen.get(i).getTitle())) {
                        isCheck = true;
                    }
                }

            }
            getIsSelected().put(j, isCheck);
        }
    }

    @Override
    public HealthModelHealthTagAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_model3, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // This adapter reuses the third-level tag layout but shows the second text view and the
        // checkbox in place of the first text.
        holder.mTv.setVisibility(View.GONE);

        holder.mTv02.setVisibility(View.VISIBLE);
        holder.mTv02.setText(listBeen.get(position).getTagName());
        holder.mCb.setChecked(getIsSelected().get(position));

        if (getIsSelected().get(position)) {
            linkedHashMap.put(position, listBeen.get(position));
            holder.mTv02.setTextColor(ContextCompat.getColor(context, R.color.white_cl));
            holder.mTv02.setBackgroundResource(R.drawable.item_health_add_bg_true);
        } else {
            holder.mTv02.setTextColor(ContextCompat.getColor(context, R.color.item_health_text_bg));
            holder.mTv02.setBackgroundResource(R.drawable.item_health_add_bg_false);
            linkedHashMap.remove(position);
        }

        // The lambda keeps the position from this bind, so both maps are updated under that index.
        holder.itemView.setOnClickListener((v) -> {
            holder.mCb.toggle();
            if (holder.mCb.isChecked()) {
                linkedHashMap.put(position, listBeen.get(position));
                holder.mTv02.setTextColor(ContextCompat.getColor(context, R.color.white_cl));
                holder.mTv02.setBackgroundResource(R.drawable.item_health_add_bg_true);
            } else {

                holder.mTv02.setTextColor(ContextCompat.getColor(context, R.color.item_health_text_bg));
                holder.mTv02.setBackgroundResource(R.drawable.item_health_add_bg_false);
                linkedHashMap.remove(position);
            }

            getIsSelected().put(position, holder.mCb.isChecked());
        });
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }


    @Override
    public int getItemCount() {
        return listBeen.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.kd_tv_ms_comments)
        TextView mTv;

        @Bind(R.id.kd_tv_ms_comments02)
        TextView mTv02;

        @Bind(R.id.item_contact_cb)
        CheckBox mCb;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
