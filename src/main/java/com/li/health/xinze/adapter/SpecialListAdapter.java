/*
 * Shows a list of info items in a RecyclerView as two kinds of row, chosen from each item's
 * display type. getItemViewType maps the type to a row code, onCreateViewHolder inflates the
 * matching layout into a ViewHolderGraphic or ViewHolderAtlas, and onBindViewHolder fills that
 * holder from the item and sets a click listener that picks a target screen from the display type
 * again. The list given to the constructor is kept as is and read by position in every callback,
 * so changes to it need a matching notify call on the adapter.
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
import com.dranemex.health.ui.activity.WebActivity;
import com.dranemex.health.ui.activity.YouKuActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题列表界面
 */
public class SpecialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Used only by the click listener to start the target screens; inflation takes its context from
   * the parent view instead.
   */
  Context context;
  /**
   * Row codes returned by getItemViewType and tested in onCreateViewHolder; getItemViewType only
   * ever returns these two, so onCreateViewHolder never reaches its null result.
   */
  private int ITEM_GRAPHIC = 1;
  private int ITEM_ATLAS = 2;
  private List<QueryInfoListModel.InfoListModel> infoModel;


  public SpecialListAdapter(Context context, List<QueryInfoListModel.InfoListModel> infoModel) {
    this.context = context;
    this.infoModel = infoModel;
  }

  @Override
  public int getItemViewType(int position) {
    // Display type 3 gets the image grid row; 1, 2, 4 and any other value get the single image
    // row. For example an item of type 7 is laid out as graphic, though its click only shows a
    // toast.
    int displayType = infoModel.get(position).getDisplayType();
    switch (displayType) {
      case 1:
        displayType = ITEM_GRAPHIC;
        break;
      case 2:
        displayType = ITEM_GRAPHIC;
        break;
      case 3:
        displayType = ITEM_ATLAS;
        break;
      case 4:
        displayType = ITEM_GRAPHIC;
        break;
      default:
        displayType = ITEM_GRAPHIC;
        break;
    }
    return displayType;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    RecyclerView.ViewHolder holder = null;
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
    // Both branches show the review count followed by a fixed suffix and hide the type bar with
    // INVISIBLE, so it keeps its space in the row.
    if (holder instanceof ViewHolderGraphic) {
      ImageLoadingUtil.loadingImage(((ViewHolderGraphic) holder).mImg, infoListModel.getImgUrl(),
        R.drawable.image_02jkzslbtj03, R.drawable.image_02jkzslbtj02,
        R.drawable.image_02jkzslbtj03, false);
      ((ViewHolderGraphic) holder).mTvTitle.setText(infoListModel.getTitle());
      // A subtitle longer than 33 characters is cut to its first 30 plus "...", so 40 characters
      // show as 30 and the ellipsis, while 31 to 33 characters show whole. When StrUtil.isEmpty
      // reports it empty the text is set to "", so a recycled row does not keep the previous
      // item's subtitle.
      String msg = infoListModel.getSubTitle();
      if (!StrUtil.isEmpty(msg)) {
        if (msg.length() > 33) {
          msg = msg.substring(0, 30) + "...";
          ((ViewHolderGraphic) holder).mTvMsg.setText(msg);
        } else {
          ((ViewHolderGraphic) holder).mTvMsg.setText(msg);
        }
      } else {
        ((ViewHolderGraphic) holder).mTvMsg.setText("");
      }
      ((ViewHolderGraphic) holder).mTvComments.setText(infoListModel.getReviewCount() + "跟帖");
      ((ViewHolderGraphic) holder).mLlType.setVisibility(View.INVISIBLE);
    } else if (holder instanceof ViewHolderAtlas) {
      ((ViewHolderAtlas) holder).mTvTitle.setText(infoListModel.getTitle());
      ((ViewHolderAtlas) holder).mTvComments.setText(infoListModel.getReviewCount() + "跟帖");
      ((ViewHolderAtlas) holder).mLlType.setVisibility(View.INVISIBLE);
      // A null image list empties the grid. At most the first three URLs are passed, so five
      // images give three.
      if (infoListModel.getImgList() != null) {
        List<String> list = new ArrayList<>();
        int num = infoListModel.getImgList().size();
        if (num > 3) {
          num = 3;
        }
        for (int i = 0; i < num; i++) {
          list.add(infoListModel.getImgList().get(i).getImgUrl());
        }
        ((ViewHolderAtlas) holder).mImgLive.setImagesData(list);
      } else {
        ((ViewHolderAtlas) holder).mImgLive.setImagesData(new ArrayList<String>());
      }
    }

    // Set on every bind, replacing a recycled row's earlier listener. It branches on the display
    // type apart from the row kind: 1 or 2 open WebActivity with the item and its id as a string,
    // 3 opens BrowsePhotoActivity with the id, 4 opens YouKuActivity only when the video URL is
    // not empty and otherwise shows a toast, and any other value shows a toast with that type.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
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

  }


  @Override
  public int getItemCount() {
    return infoModel.size();
  }

  /**
   * 图文
   */
  class ViewHolderGraphic extends RecyclerView.ViewHolder {

    @Bind(R.id.kd_iv_image)
    ImageView mImg;//图片
    @Bind(R.id.kd_tv_title)
    TextView mTvTitle;//标题
    @Bind(R.id.kd_tv_msg)
    TextView mTvMsg;//信息
    @Bind(R.id.kd_tv_ms_comments)
    TextView mTvComments;//跟帖
    @Bind(R.id.kd_tv_ms_type)
    LinearLayout mLlType; //类别


    public ViewHolderGraphic(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }


  }

  /**
   * 图谱
   */
  class ViewHolderAtlas extends RecyclerView.ViewHolder {

    @Bind(R.id.kd_tv_images_image)
    NineGridlayoutMatchLive mImgLive;//图片布局
    @Bind(R.id.kd_tv_images_title)
    TextView mTvTitle;//标题
    @Bind(R.id.kd_tv_images_comments)
    TextView mTvComments;//跟帖
    @Bind(R.id.kd_tv_comments_type)
    LinearLayout mLlType;//类别


    /**
     * Binding goes through SpecialListAdapter$ViewHolderAtlas$$ViewBinder, which fails if the
     * atlas layout lacks any of the four ids.
     */
    public ViewHolderAtlas(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

}
