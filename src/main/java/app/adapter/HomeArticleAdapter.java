/*
 * Lists home-page article results and picks a layout for each row from its type and template code.
 * getItemViewType maps ARTICLE_SINGLE rows with template T_BOTTOM_1, T_BOTTOM_3 or T_RIGHT_1 to
 * view types 10, 12 and 13. onCreateViewHolder turns those numbers into layouts, and bindItem
 * repeats the same type and code checks to fill the matching view IDs. The three methods must stay
 * in step, because each bind branch looks up view IDs that exist only in its own layout.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HomePageSearchBean;
import com.lanlano.icu.view.RoundCornerImageView;

import java.util.List;

import app.util.ImageLoader;

public class HomeArticleAdapter extends BaseRecyclerAdapter<HomePageSearchBean.ArticleListBean> {

    /**
     * Holds the view most recently inflated by onCreateViewHolder; each inflation overwrites it,
     * so it refers to one item only.
     */
    public View inflatedView8;

    public HomeArticleAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<HomePageSearchBean.ArticleListBean> items, int position) {
        HomePageSearchBean.ArticleListBean item = items.get(position);
        // Rows of any other type, and ARTICLE_SINGLE rows with another template code, get no
        // binding here.
        if ("ARTICLE_SINGLE".equals(item.getType())) {
            String code = item.getTemplate_code();
            if ("T_BOTTOM_1".equals(code)) {
                holder.setText2(R.id.articleBottom1TitleText, item.getTitle());
                // These templates need the row to carry an expert object, since its name and
                // hospital are read directly.
                holder.setText2(R.id.articleBottom1NameText, item.getExpert().getName());
                holder.setText2(R.id.articleBottom1HospitalText, item.getExpert().getHospital());
                holder.setText2(R.id.articleBottom1VisitText, String.valueOf(item.getBrowse_count()));

                // Only the first cover URL is loaded; a null or empty cover list leaves the image
                // as it was.
                RoundCornerImageView coverImage = (RoundCornerImageView) holder.getView(R.id.articleBottom1CoverImage);
                List<String> coverList = item.getCover();
                if (coverList != null) {
                    if (coverList.size() > 0) {
                        String coverUrl = coverList.get(0);
                        ImageLoader.loadImage(coverUrl, coverImage);
                    }

                }
            } else if ("T_BOTTOM_3".equals(code)) {
                holder.setText2(R.id.articleBottom3TitleText, item.getTitle());
                holder.setText2(R.id.articleBottom3NameText, item.getExpert().getName());
                holder.setText2(R.id.articleBottom3HospitalText, item.getExpert().getHospital());
                holder.setText2(R.id.articleBottom3VisitText, String.valueOf(item.getBrowse_count()));

                ImageView coverImage1 = (ImageView) holder.getView(R.id.articleBottom3CoverImage1);
                ImageView coverImage2 = (ImageView) holder.getView(R.id.articleBottom3CoverImage2);
                ImageView coverImage3 = (ImageView) holder.getView(R.id.articleBottom3CoverImage3);
                // The three slots are cleared first, so a recycled view does not keep images from
                // an earlier row when this row has fewer covers.
                coverImage1.setImageDrawable(null);
                coverImage2.setImageDrawable(null);
                coverImage3.setImageDrawable(null);
                List<String> coverList = item.getCover();
                if (coverList != null) {
                    if (coverList.size() > 0) {
                        // Only the first three covers are used; extra URLs are read and skipped,
                        // and fewer than three leave the remaining slots empty.
                        for (int i = 0; i < coverList.size(); i++) {
                            String coverUrl = coverList.get(i);
                            if (i == 0) {
                                ImageLoader.loadImage(coverUrl, coverImage1);
                            } else if (i == 1) {
                                ImageLoader.loadImage(coverUrl, coverImage2);
                            } else if (i == 2) {
                                ImageLoader.loadImage(coverUrl, coverImage3);
                            }
                        }
                    }

                }
            } else if ("T_RIGHT_1".equals(code)) {
                holder.setText2(R.id.articleRight1TitleText, item.getTitle());
                holder.setText2(R.id.articleRight1NameText, item.getExpert().getName());
                holder.setText2(R.id.articleRight1HospitalText, item.getExpert().getHospital());
                holder.setText2(R.id.articleRight1VisitText, String.valueOf(item.getBrowse_count()));

                RoundCornerImageView coverImage = (RoundCornerImageView) holder.getView(R.id.articleRight1CoverImage);
                List<String> coverList = item.getCover();
                if (coverList != null) {
                    if (coverList.size() > 0) {
                        String coverUrl = coverList.get(0);
                        ImageLoader.loadImage(coverUrl, coverImage);
                    }

                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With no data the base empty-item view type is used, so no position is looked up in an
        // empty list.
        if (data == null || data.size() == 0) {
            return emptyViewType;
        } else {
            HomePageSearchBean.ArticleListBean item = data.get(position);
            if ("ARTICLE_SINGLE".equals(item.getType())) {
                String code = item.getTemplate_code();
                if ("T_BOTTOM_1".equals(code)) {
                    // These numbers must match the cases in onCreateViewHolder; rows that match
                    // nothing here fall through to the base view type.
                    return 10;
                } else if ("T_BOTTOM_3".equals(code)) {
                    return 12;
                } else if ("T_RIGHT_1".equals(code)) {
                    return 13;
                }
            }
        }
        // Reached for every row not matched above, including ARTICLE_SINGLE rows with an unknown
        // template code.
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 10, 12 or 13 inflates this default layout.
        int layout = R.layout.recycler_item_my_beans_task;
        if (viewType == 10) {
            layout = R.layout.recycler_item_home_page_article_single_t_bottom_1;
        } else if (viewType == 12) {
            layout = R.layout.recycler_item_home_page_article_single_t_bottom_3;
        } else if (viewType == 13) {
            layout = R.layout.recycler_item_home_page_article_single_t_right_1;
        }
        // The parent is passed for layout parameters but the view is not attached, because
        // RecyclerView attaches item views itself.
        inflatedView8 = LayoutInflater.from(context).inflate(layout, parent, false);
        return new BaseViewHolder(inflatedView8);

    }
}
