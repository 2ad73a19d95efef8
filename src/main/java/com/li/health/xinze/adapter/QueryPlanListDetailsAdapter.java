/*
 * Shows the items of one plan in a RecyclerView, one row per item, and opens an item's linked
 * information when its row is tapped. onCreateViewHolder inflates a row and the holder binds its
 * views. onBindViewHolder fills the date, description and reminder text from the list entry at
 * that position and installs a click listener. A tapped row with a nonzero info id opens a web
 * page or a photo browser, depending on the info's display type. The list is stored by reference,
 * so its current size and contents drive both getItemCount and binding.
 */
package com.li.health.xinze.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.QueryPlanDetailBean;
import com.li.health.xinze.utils.ScreenUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.BrowsePhotoActivity;
import com.dranemex.health.ui.activity.WebActivity;

import java.util.List;

/**
 * 计划列表详情的适配器
 */
public class QueryPlanListDetailsAdapter extends RecyclerView.Adapter<QueryPlanListDetailsAdapter.MyViewHolder> {
    /**
     * Used to start activities. On bad data it is also cast to Activity to close the screen, so it
     * must be an Activity on that path.
     */
    private Context context;
    private List<QueryPlanDetailBean.PlanItemListBean> resultListBeen;
    int totalWidth;
    private boolean hasBeginDay;

    public QueryPlanListDetailsAdapter(Context context, List<QueryPlanDetailBean.PlanItemListBean> resultListBeen,
                                       boolean hasBeginDay) {
        this.context = context;
        this.resultListBeen = resultListBeen;
        this.hasBeginDay = hasBeginDay;

        // Screen width as reported by ScreenUtil, read once at construction.
        totalWidth = ScreenUtil.getScreenWidth(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_planlist_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        QueryPlanDetailBean.PlanItemListBean planItem = resultListBeen.get(position);
        holder.mTvDate.setText(planItem.getBeginDayStr());
        holder.mTvTitle.setText(planItem.getDescription());
        holder.mTvRemind.setText(planItem.getTigerTimes());

        // A nonzero info id marks an item with linked information. Only those rows show the
        // reminder icon, and only their taps do anything.
        if (planItem.getInfoId() != 0) {
            holder.mImgRemid.setVisibility(View.VISIBLE);
        } else {
            holder.mImgRemid.setVisibility(View.GONE);
        }

        // The listener captures planItem at bind time. Rebinding a recycled holder replaces the
        // listener, so a tap acts on the item currently shown.
        holder.itemView.setOnClickListener(view -> {
            if (planItem.getInfoId() != 0) {
                QueryInfoListModel.InfoListModel infoListModel = planItem.getInfo();
                // An item with an info id but no info object is treated as a data error. The user
                // is told to re-enter and the hosting activity is finished, which needs context to
                // be an Activity.
                if (infoListModel == null) {
                    ToastUtil.show("数据错误，请重新进入");
                    ((Activity) context).finish();
                } else {
                    // Display types 1 and 2 open as a web page and 3 opens the photo browser by
                    // id. Any other value, e.g. 5, only shows a toast with that code.
                    if (infoListModel.getDisplayType() == 1 || infoListModel.getDisplayType() == 2) {
                        //图文（H5页面话）
                        WebActivity.jumpTo(context, infoListModel, String.valueOf(infoListModel.getId()));
                    } else if (infoListModel.getDisplayType() == 3) {
                        //图集
                        BrowsePhotoActivity.jumpTo(context, infoListModel.getId());
                    } else {
                        ToastUtil.show("状态码错误:" + infoListModel.getDisplayType());
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count follows the list directly, so an empty list shows no rows.
        return resultListBeen.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_tv_date)
        TextView mTvDate;
        @Bind(R.id.item_tv_title)
        TextView mTvTitle;
        @Bind(R.id.item_tv_remind)
        TextView mTvRemind;
        @Bind(R.id.item_img_remind)
        ImageView mImgRemid;

        public MyViewHolder(View view) {
            super(view);
            // Fills the four @Bind fields through the matching ViewBinder. They are null until
            // this call.
            ButterKnife.bind(this, view);
        }
    }
}
