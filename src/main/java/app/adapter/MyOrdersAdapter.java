/*
 * Binds order rows: order number, goods title, a Chinese pay-method label, pay time and paid
 * amount.
 */
package app.adapter;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.MyOrdersBean;

import java.util.List;

public class MyOrdersAdapter extends BaseRecyclerAdapter<MyOrdersBean.RowsBean> {

    public MyOrdersAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<MyOrdersBean.RowsBean> data, int position) {
        // Errors are caught here, so the base onBindViewHolder still attaches click handlers after
        // a failure in this row.
        try {
            MyOrdersBean.RowsBean rowsBean = data.get(position);

            // A null row or null snapshot skips its fields rather than throwing.
            if (rowsBean != null) {
                holder.setText(R.id.tv_order_number, rowsBean.getOrder_no());

                MyOrdersBean.RowsBean.GoodsSnapshotBean goodsSnapshot = rowsBean.getGoods_snapshot();
                if (goodsSnapshot != null) {
                    holder.setText(R.id.tv_title2, goodsSnapshot.getTitle());
                }

                String payMode = rowsBean.getPay_mode();
                // Pay modes other than WxPay and AliPay leave the pay-mode text as it was.
                if("WxPay".equals(payMode)){
                    holder.setText(R.id.tv_pay_mode, "微信支付");
                }else if("AliPay".equals(payMode)){
                    holder.setText(R.id.tv_pay_mode, "支付宝支付");
                }

                holder.setText(R.id.tv_pay_date, rowsBean.getPay_time());
                holder.setText(R.id.tv_pay_money, rowsBean.getPaid_amount() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
