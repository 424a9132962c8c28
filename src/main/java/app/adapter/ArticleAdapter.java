/*
 * Shows article rows in three layouts chosen from each row's type and template code.
 * getItemViewType maps an ARTICLE_SINGLE row with template T_BOTTOM_1, T_BOTTOM_3 or T_RIGHT_1 to
 * view type 10, 12 or 13. onCreateViewHolder turns that number into a layout, and bindItem repeats
 * the same template test to fill that layout's view ids. Rows matching none of these, and the
 * placeholder row for an empty list, get the shared no-data layout and are left unfilled.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.ArticlesBean;

import app.util.ImageLoader;

import java.util.List;

public class ArticleAdapter extends BaseRecyclerAdapter<ArticlesBean.RowsBean> {

    public ArticleAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<ArticlesBean.RowsBean> data, int position) {
        // The expert object is dereferenced in every template branch below, so a row with a null
        // expert throws; the base onBindViewHolder catches it and skips that row's click setup.
        ArticlesBean.RowsBean rowsBean = data.get(position);

        if ("ARTICLE_SINGLE".equals(rowsBean.getType())) {
            String templateCode = rowsBean.getTemplate_code();
            if ("T_BOTTOM_1".equals(templateCode)) {
                holder.setText(R.id.tv_title3, rowsBean.getTitle());
                holder.setText(R.id.tv_name_expert3, rowsBean.getExpert().getName());
                holder.setText(R.id.tv_hospital_name6, rowsBean.getExpert().getHospital());
                holder.setText(R.id.tv_readed_number3, rowsBean.getBrowse_count());

                ImageView ivContent = holder.getView(R.id.iv_content);
                List<String> articleCovers = rowsBean.getCover();
                if (articleCovers != null && articleCovers.size() > 0) {
                    // Only the first cover URL is loaded; a null or empty cover list loads
                    // nothing.
                    ImageLoader.loadImage(articleCovers.get(0), ivContent);
                }

            } else if ("T_BOTTOM_3".equals(templateCode)) {
                holder.setText(R.id.tv_title5, rowsBean.getTitle());
                holder.setText(R.id.tv_name_expert4, rowsBean.getExpert().getName());
                holder.setText(R.id.tv_hospital_name7, rowsBean.getExpert().getHospital());
                holder.setText(R.id.tv_readed_number4, rowsBean.getBrowse_count());

                ImageView ivContent1 = holder.getView(R.id.iv_content3);
                ImageView ivContent2 = holder.getView(R.id.iv_content4);
                ImageView ivContent3 = holder.getView(R.id.iv_content5);
                // Clearing all three slots first means a recycled holder does not keep an earlier
                // row's picture in a slot this row leaves unfilled; e.g. two covers leave the
                // third slot blank.
                ivContent1.setImageDrawable(null);
                ivContent2.setImageDrawable(null);
                ivContent3.setImageDrawable(null);

                // Fills up to three image slots in order. Covers beyond the third are ignored, and
                // unused slots are left empty.
                List<String> articleCovers = rowsBean.getCover();
                if (articleCovers != null && articleCovers.size() > 0) {
                    for (int i = 0; i < articleCovers.size(); i++) {
                        if (i == 0) {
                            ImageLoader.loadImage(articleCovers.get(i), ivContent1);
                        } else if (i == 1) {
                            ImageLoader.loadImage(articleCovers.get(i), ivContent2);
                        } else if (i == 2) {
                            ImageLoader.loadImage(articleCovers.get(i), ivContent3);
                        }
                    }
                }

            } else if ("T_RIGHT_1".equals(templateCode)) {
                holder.setText(R.id.tv_title6, rowsBean.getTitle());
                holder.setText(R.id.tv_name_expert5, rowsBean.getExpert().getName());
                holder.setText(R.id.tv_hospital_name8, rowsBean.getExpert().getHospital());
                holder.setText(R.id.tv_readed_number5, rowsBean.getBrowse_count());

                ImageView ivContent = holder.getView(R.id.iv_content6);
                List<String> articleCovers = rowsBean.getCover();
                if (articleCovers != null && articleCovers.size() > 0) {
                    ImageLoader.loadImage(articleCovers.get(0), ivContent);
                }

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null list has a single placeholder row when showEmptyItem is on, and that
        // row takes the empty type and so the no-data layout.
        if (data == null || data.size() == 0) {
            return emptyViewType;
        }

        if (null != data && data.size() > 0) {
            ArticlesBean.RowsBean rowsBean = (ArticlesBean.RowsBean) data.get(position);
            String type = rowsBean.getType();

            if ("ARTICLE_SINGLE".equals(type)) {
                String templateCode = rowsBean.getTemplate_code();
                // The numbers 10, 12 and 13 must match onCreateViewHolder below and stay clear of
                // the base types 1 and -2.
                if ("T_BOTTOM_1".equals(templateCode)) {
                    return 10;
                } else if ("T_BOTTOM_3".equals(templateCode)) {
                    return 12;
                } else if ("T_RIGHT_1".equals(templateCode)) {
                    return 13;
                }else {
                    // An ARTICLE_SINGLE row with another template falls to the base data type 1,
                    // which onCreateViewHolder below maps to the no-data layout.
                    return super.getItemViewType(position);
                }
            } else {
                return super.getItemViewType(position);
            }
        } else {
            return super.getItemViewType(position);
        }

    }

    /**
     * Holds the view inflated most recently by onCreateViewHolder; each call overwrites it.
     */
    public View inflatedView4;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layoutId = 0;
        // Example: a T_RIGHT_1 row gets type 13 and inflates article_list_item2, while T_BOTTOM_3
        // (12) uses article_list_item3; any other type, including the base data and empty types,
        // inflates item_no_data.
        if (viewType == 10) {
            layoutId = R.layout.article_list_item1;
        } else if (viewType == 12) {
            layoutId = R.layout.article_list_item3;
        } else if (viewType == 13) {
            layoutId = R.layout.article_list_item2;
        } else {
            layoutId = R.layout.item_no_data;
        }
        inflatedView4 = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(inflatedView4);
    }


}
