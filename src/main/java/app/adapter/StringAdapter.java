/*
 * Shows each string in the list as the text of the row layout's tv_test view, so the builder's
 * layout must contain that id.
 */
package app.adapter;

import android.widget.TextView;

import com.lanlano.icu.R;

import java.util.List;

public class StringAdapter extends BaseRecyclerAdapter<String> {

    public StringAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<String> data, int position) {
        TextView textView = holder.getView(R.id.tv_test);
        textView.setText(data.get(position));
    }
}
