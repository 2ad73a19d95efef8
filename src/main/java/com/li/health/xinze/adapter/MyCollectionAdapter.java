/*
 * Shows a list of info items in two row layouts: an image grid for display type 3 and a graphic
 * row for every other type. Binding fills the row and attaches fresh click and long-click
 * listeners that capture the item and its position. A click opens a screen chosen by display type.
 * A long press asks for confirmation before calling cancelCollectOrAttention on the host activity,
 * so the context must be a MyCollectionActivity.
 */
package com.li.health.xinze.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.dranemex.health.ui.activity.MyCollectionActivity;
import com.dranemex.health.ui.activity.WebActivity;
import com.dranemex.health.ui.activity.YouKuActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 收藏 和 关注 适配器
 */
public class MyCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; only these
     * two are ever produced.
     */
    private int ITEM_GRAPHIC = 1;
    private int ITEM_ATLAS = 2;
    Context context;
    private List<QueryInfoListModel.InfoListModel> infoModel;

    public MyCollectionAdapter(Context context, List<QueryInfoListModel.InfoListModel> infoModel) {
        this.context = context;
        this.infoModel = infoModel;
    }

    @Override
    public int getItemViewType(int position) {
        // Only display type 3 gets the atlas layout. Types 1, 2 and 4, and any unknown code, share
        // the graphic layout; for example, type 7 still binds as a graphic row.
        switch (infoModel.get(position).getDisplayType()) {
            case 1:// 图文类
                return ITEM_GRAPHIC;
            case 2:// 外链类
                return ITEM_GRAPHIC;
            case 3:// 图集类
                return ITEM_ATLAS;
            case 4:// 视频
                return ITEM_GRAPHIC;
            default:
                return ITEM_GRAPHIC;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Because getItemViewType yields only these two codes, one of the branches runs for every
        // row.
        if (viewType == ITEM_GRAPHIC) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_graphic, parent, false);
            holder = new ViewHolderGraphic(view);
        } else if (viewType == ITEM_ATLAS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_atlas, parent, false);
            holder = new ViewHolderAtlas(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final QueryInfoListModel.InfoListModel infoListModel = infoModel.get(position);
        if (holder instanceof ViewHolderGraphic) {
            ImageLoadingUtil.loadingImage(((ViewHolderGraphic) holder).mImg, infoListModel.getImgUrl(),
                    R.drawable.image_02jkzslbtj03, R.drawable.image_02jkzslbtj02, R.drawable.image_02jkzslbtj03, false);
            ((ViewHolderGraphic) holder).mTvTitle.setText(infoListModel.getTitle());
            String msg = infoListModel.getSubTitle();//文字
            // Text longer than 33 characters is cut to its first 30 plus an ellipsis, so a
            // 40-character subtitle shows as 33 characters and a 33-character one shows whole.
            // Empty text is set explicitly so a recycled row drops the previous item's message.
            if (!StrUtil.isEmpty(msg)) {
                if (msg.length() > 33) {
                    ((ViewHolderGraphic) holder).mTvMsg.setText(msg.substring(0, 30) + "...");
                } else {
                    ((ViewHolderGraphic) holder).mTvMsg.setText(msg);
                }
            } else {
                ((ViewHolderGraphic) holder).mTvMsg.setText("");
            }
            ((ViewHolderGraphic) holder).mTvComments.setVisibility(View.GONE);
            ((ViewHolderGraphic) holder).mLlType.setVisibility(View.GONE);
        } else if (holder instanceof ViewHolderAtlas) {
            ((ViewHolderAtlas) holder).mTvTitle.setText(infoListModel.getTitle());
            ((ViewHolderAtlas) holder).mTvComments.setVisibility(View.GONE);
            ((ViewHolderAtlas) holder).mLlType.setVisibility(View.GONE);
            // At most the first three image URLs go to the grid: five images give three URLs, two
            // give two. A null list still passes an empty list so a recycled grid clears its old
            // images.
            if (infoListModel.getImgList() != null) {
                List<String> list = new ArrayList<>();
                int num = infoListModel.getImgList().size();
                for (int i = 0; i < (num > 3 ? 3 : num); i++) {
                    list.add(infoListModel.getImgList().get(i).getImgUrl());
                }
                ((ViewHolderAtlas) holder).mImgLive.setImagesData(list);
            } else {
                ((ViewHolderAtlas) holder).mImgLive.setImagesData(new ArrayList<String>());
            }
        }
        // Listeners are replaced on each bind and capture this bind's position, so after items are
        // removed or moved the list must be rebound before a press reaches the right entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 1 and 2 go to WebActivity with the item and its id as a string, and type 3
                // goes to BrowsePhotoActivity by id. Type 4 opens the video screen only when a
                // video URL is present. Otherwise a toast shows, and for an unknown type the toast
                // includes the code.
                if (infoListModel.getDisplayType() == 1 || infoListModel.getDisplayType() == 2) {
                    WebActivity.jumpTo(context, infoModel.get(position), String.valueOf(infoModel.get(position).getId()));
                } else if (infoListModel.getDisplayType() == 3) {
                    BrowsePhotoActivity.jumpTo(context, infoModel.get(position).getId());
                } else if (infoListModel.getDisplayType() == 4) {
                    if (!StrUtil.isEmpty(infoListModel.getVideoUrl())) {
                        YouKuActivity.jumpTo(context, infoListModel);
                    } else {
                        ToastUtil.show("视频资源为空");
                    }
                } else {
                    ToastUtil.show("状态码错误:" + infoListModel.getDisplayType());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showDialog(infoListModel.getId(), position);
                // Returning true consumes the long press so the click listener does not also fire.
                return true;
            }
        });
    }

    /**
     * Confirming casts the context to MyCollectionActivity and passes the item id and the
     * bind-time position to cancelCollectOrAttention; any other context type throws
     * ClassCastException there. Cancelling only dismisses.
     */
    private void showDialog(final int referenceId, final int positionId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("确认取消收藏?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((MyCollectionActivity) context).cancelCollectOrAttention(referenceId, positionId);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the count follows it once the adapter is notified.
        return infoModel.size();
    }

    /**
     * 图文类 viewholder
     */
    class ViewHolderGraphic extends RecyclerView.ViewHolder {
        @Bind(R.id.kd_iv_image)
        ImageView mImg;
        @Bind(R.id.kd_tv_title)
        TextView mTvTitle;
        @Bind(R.id.kd_tv_msg)
        TextView mTvMsg;
        /**
         * Bound like the other fields, but onBindViewHolder hides this view and mLlType on every
         * bind.
         */
        @Bind(R.id.kd_tv_ms_comments)
        TextView mTvComments;
        @Bind(R.id.kd_tv_ms_type)
        LinearLayout mLlType;


        public ViewHolderGraphic(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields through the matching ViewBinder, which
            // fails if a required id is missing from the inflated layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 图集类 viewholder
     */
    class ViewHolderAtlas extends RecyclerView.ViewHolder {
        @Bind(R.id.kd_tv_images_title)
        TextView mTvTitle;
        /**
         * Receives up to three image URLs on each bind through setImagesData.
         */
        @Bind(R.id.kd_tv_images_image)
        NineGridlayoutMatchLive mImgLive;
        @Bind(R.id.kd_tv_images_comments)
        TextView mTvComments;
        @Bind(R.id.kd_tv_comments_type)
        LinearLayout mLlType;


        public ViewHolderAtlas(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
