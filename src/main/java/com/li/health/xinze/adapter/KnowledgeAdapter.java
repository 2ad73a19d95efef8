/*
 * Renders a mixed feed of knowledge and project entries in a RecyclerView using two row layouts.
 * getItemViewType picks a type for each position from the entry's result type and display type.
 * onCreateViewHolder inflates the graphic layout for graphic and project types and the atlas
 * layout for the multi-image type, and onBindViewHolder fills whichever holder it receives.
 * addViewTag inflates label chips into each row. Tapping a row opens a web page, a photo browser,
 * a video or a project screen, chosen from the same two type codes.
 */
package com.li.health.xinze.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.NineGridlayoutMatchLive;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.BrowsePhotoActivity;
import com.dranemex.health.ui.activity.SpecialActivity;
import com.dranemex.health.ui.activity.WebActivity;
import com.dranemex.health.ui.activity.YouKuActivity;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. Graphic and project both get the graphic layout, so only atlas rows differ
     * in layout.
     */
    private int ITEM_GRAPHIC = 1;
    private int ITEM_ATLAS = 2;
    private int ITEM_PROJECT = 3;
    Context context;
    private List<QueryInfoListModel.InfoListModel> infoModel;

    public KnowledgeAdapter(Context context, List<QueryInfoListModel.InfoListModel> infoModel) {
        this.context = context;
        this.infoModel = infoModel;
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to graphic, so a knowledge entry with an unlisted display type, or an entry
        // whose result type is neither 1 nor 2, still gets a graphic row. For example, result type
        // 1 with display type 3 gives ITEM_ATLAS, and result type 2 gives ITEM_PROJECT whatever
        // its display type.
        int ItemType = ITEM_GRAPHIC;
        if (infoModel.get(position).getResultType() == 1) {
            switch (infoModel.get(position).getDisplayType()) {
                case 1:
                    ItemType = ITEM_GRAPHIC;
                    break;
                case 2:
                    ItemType = ITEM_GRAPHIC;
                    break;
//展示类型,1表示：左图右文，2表示：一张图，3表示：多张图，4表示：视频
                case 3:
                    ItemType = ITEM_ATLAS;
                    break;
                case 4:
                    ItemType = ITEM_GRAPHIC;
                    break;
            }
        } else if (infoModel.get(position).getResultType() == 2) {
            ItemType = ITEM_PROJECT;
        }

        return ItemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder would stay null for any other view type, but getItemViewType only returns
        // these three codes, so every position gets a holder.
        RecyclerView.ViewHolder holder = null;
        View view;
        if (viewType == ITEM_GRAPHIC || viewType == ITEM_PROJECT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_graphic, parent, false);
            holder = new ViewHolderGraphic(view);
        } else if (viewType == ITEM_ATLAS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_atlas, parent, false);
            holder = new ViewHolderAtlas(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QueryInfoListModel.InfoListModel infoListModel = infoModel.get(position);
        if (holder instanceof ViewHolderGraphic) {
            ImageLoadingUtil.loadingImage(((ViewHolderGraphic) holder).mImg, infoListModel.getImgUrl(), R.drawable.image_02jkzslbtj03, R.drawable.image_02jkzslbtj02, R.drawable.image_02jkzslbtj03, false);
            ((ViewHolderGraphic) holder).mTvTitle.setText(infoListModel.getTitle());
            String msg = infoListModel.getSubTitle();
            if (!StrUtil.isEmpty(msg)) {
                // Subtitles longer than 33 characters are cut to their first 30 characters plus
                // "...": a 40-character subtitle shows 30 characters and the ellipsis, while a
                // 33-character one is shown whole. Text that StrUtil treats as empty clears the
                // view, so a recycled row shows nothing.
                if (msg.length() > 33) {
                    ((ViewHolderGraphic) holder).mTvMsg.setText(msg.substring(0, 30) + "...");
                } else {
                    ((ViewHolderGraphic) holder).mTvMsg.setText(msg);
                }
            } else {
                ((ViewHolderGraphic) holder).mTvMsg.setText("");
            }
            // Project entries hide the comment count but keep its space (INVISIBLE rather than
            // GONE). Knowledge entries show the review count.
            if (infoListModel.getResultType() == 2) {
                ((ViewHolderGraphic) holder).mTvComments.setVisibility(View.INVISIBLE);
            } else {
                ((ViewHolderGraphic) holder).mTvComments.setVisibility(View.VISIBLE);
                ((ViewHolderGraphic) holder).mTvComments.setText(String.valueOf(infoListModel.getReviewCount()));
            }
            ((ViewHolderGraphic) holder).mLlType.removeAllViews();
            // The chips are cleared just above, before this check, so a recycled row does not keep
            // another entry's labels when this entry has no label list.
            if (infoListModel.getLableList() != null) {
                ((ViewHolderGraphic) holder).mLlType.setVisibility(View.VISIBLE);
                addViewTag(((ViewHolderGraphic) holder).mLlType, infoListModel.getLableList());
            } else {
                ((ViewHolderGraphic) holder).mLlType.setVisibility(View.INVISIBLE);
            }
            // The divider is hidden only under the last row of the list.
            if (infoModel.size() - 1 == position) {
                ((ViewHolderGraphic) holder).mViewLin.setVisibility(View.GONE);
            } else {
                ((ViewHolderGraphic) holder).mViewLin.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof ViewHolderAtlas) {
            ((ViewHolderAtlas) holder).mTvTitle.setText(infoListModel.getTitle());
            ((ViewHolderAtlas) holder).mTvComments.setText(String.valueOf(infoListModel.getReviewCount()));
            if (infoListModel.getLableList() != null) {
                ((ViewHolderAtlas) holder).mLlType.setVisibility(View.VISIBLE);
                addViewTag(((ViewHolderAtlas) holder).mLlType, infoListModel.getLableList());
            } else {
                ((ViewHolderAtlas) holder).mLlType.setVisibility(View.INVISIBLE);
            }
            // Only the first three image URLs at most go to the grid: with five images, i runs
            // from 0 to 2. With no image list, the grid is given an empty list rather than keeping
            // the previous row's images.
            if (infoListModel.getImgList() != null) {
                List<String> imgUrl = new ArrayList<>();
                int num = infoListModel.getImgList().size();
                for (int i = 0; i < (num > 3 ? 3 : num); i++) {
                    imgUrl.add(infoListModel.getImgList().get(i).getImgUrl());
                }
                ((ViewHolderAtlas) holder).mImgLive.setImagesData(imgUrl);
            } else {
                ((ViewHolderAtlas) holder).mImgLive.setImagesData(new ArrayList<String>());
            }
            if (infoModel.size() - 1 == position) {
                ((ViewHolderAtlas) holder).mViewLin.setVisibility(View.GONE);
            } else {
                ((ViewHolderAtlas) holder).mViewLin.setVisibility(View.VISIBLE);
            }
        }
        // The listener captures this position and its entry. Result type 1 routes by display type,
        // and result type 2 opens the project screen by id. A display type outside 1 to 4, or a
        // video entry with an empty URL, only shows a toast.
        holder.itemView.setOnClickListener(v -> {
            //1表示：知识,2表示：项目
            if (infoListModel.getResultType() == 1) {
                //展示类型,1表示：左图右文，2表示：一张图，3表示：多张图，4表示：视频
                if (infoListModel.getDisplayType() == 1 || infoListModel.getDisplayType() == 2) {
                    WebActivity.jumpTo(context, infoModel.get(position), String.valueOf(infoModel.get(position).getId()));
                } else if (infoListModel.getDisplayType() == 3) {
                    BrowsePhotoActivity.jumpTo(context, infoModel.get(position).getId());
                } else if (infoListModel.getDisplayType() == 4) {
                    if (!StrUtil.isEmpty(infoModel.get(position).getVideoUrl())) {
                        YouKuActivity.jumpTo(context, infoModel.get(position));
                    } else {
                        ToastUtil.show("视频资源为空");
                    }


                } else {
                    ToastUtil.show("状态码错误:" + infoListModel.getDisplayType());
                }
            } else if (infoModel.get(position).getResultType() == 2) {
                SpecialActivity.jumpTo(context, infoModel.get(position).getId());
            }

        });
    }

    /**
     * Inflates one chip per label, sets the label on the chip's text view and appends the chips in
     * list order. The container is emptied first, so calling this again for a recycled row
     * replaces the chips instead of adding to them; an empty list leaves the container empty.
     */
    private void addViewTag(LinearLayout mLlType, List<String> lableList) {
        mLlType.removeAllViews();
        for (int i = 0; i < lableList.size(); i++) {
            String tag = lableList.get(i);
            // The chip is inflated with no parent, so the layout parameters on its root are not
            // applied when it is added to the container.
            View view = LayoutInflater.from(context).inflate(R.layout.homt_title_bg, null);
            TextView mTvComments = ButterKnife.findById(view, R.id.kd_tv_ms_comments);
            mTvComments.setText(tag);
            mLlType.addView(view);
        }

    }

    @Override
    public int getItemCount() {
        return infoModel.size();
    }

    /**
     * Holder for the graphic layout, used for both graphic and project entries.
     */
    class ViewHolderGraphic extends RecyclerView.ViewHolder {
        @Bind(R.id.kd_iv_image)
        ImageView mImg;
        @Bind(R.id.kd_tv_title)
        TextView mTvTitle;
        @Bind(R.id.kd_tv_msg)
        TextView mTvMsg;
        @Bind(R.id.kd_tv_ms_comments)
        TextView mTvComments;
        @Bind(R.id.kd_tv_ms_type)
        LinearLayout mLlType;
        @Bind(R.id.kd_view_lin)
        View mViewLin;

        public ViewHolderGraphic(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for the atlas layout, used only for multi-image knowledge entries.
     */
    class ViewHolderAtlas extends RecyclerView.ViewHolder {


        @Bind(R.id.kd_tv_images_image)
        NineGridlayoutMatchLive mImgLive;
        @Bind(R.id.kd_tv_images_title)
        TextView mTvTitle;
        @Bind(R.id.kd_tv_images_comments)
        TextView mTvComments;
        @Bind(R.id.kd_tv_comments_type)
        LinearLayout mLlType;
        @Bind(R.id.kd_view_lin)
        View mViewLin;

        public ViewHolderAtlas(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
