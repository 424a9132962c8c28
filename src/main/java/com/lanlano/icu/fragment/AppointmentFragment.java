/*
 * Shows a pageable, searchable list of experts that can be narrowed by department, which is chosen
 * on a wheel picker. initView seeds the department list with an "all" entry and wires the list
 * adapter, pull-to-refresh, load-more and the search box; initData calls onNetworkConnected, which
 * fetches departments once, fills the wheel and starts the first load. Every reload path shares
 * pageNo, keyword and selectedDepartment: setting pageNo to 0 before loadExperts makes the
 * response replace the list instead of extending it. Tapping an item requires login and then opens
 * AppointmentInfoActivity with the tapped row.
 */
package com.lanlano.icu.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.AppointmentInfoActivity;
import com.lanlano.icu.bean.DeparmentOrTitleBean;
import com.lanlano.icu.bean.ExpertsBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.ExpertAdapter;
import app.base.BaseFragment;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentFragment extends BaseFragment
    implements BaseRecyclerAdapter.OnItemDataClickListener {

    public TextView apptitleTitleTv;
    public LinearLayout apptitleLeftLlt;
    public EditText appointmentSearchEt;
    public RecyclerView appointmentFragmentPersonRv;
    public SmartRefreshLayout phoneFragmentSmartrefreshPerson;
    public WheelView wheelView;
    public LinearLayout pickViewSingleLlt;
    public TextView selectKsTv;

    /**
     * Index 0 holds the "all" entry added in initView, and fetched departments are appended after
     * it, so wheel positions equal list indexes.
     */
    public List<DeparmentOrTitleBean> departments = new ArrayList();
    public ExpertAdapter adapter;
    /**
     * The list the adapter shows; loadExperts clears it on page 0 and appends to it on later
     * pages.
     */
    public List<ExpertsBean.RowsBean> experts = new ArrayList<>();
    /**
     * pageNo is the next page to request; it advances only when a response has at least one row.
     */
    public int pageNo = 0,pageSize=20;
    /**
     * The last submitted search text; blank means no keyword is sent.
     */
    public String keyword = "";
    public DeparmentOrTitleBean selectedDepartment;
    /**
     * Guards only the department request against overlapping calls; expert loads ignore it.
     */
    public boolean loading = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone;
    }

    @Override
    public void initData() {
        onNetworkConnected();
    }

    @Override
    public void initView() {
        apptitleLeftLlt.setVisibility(View.GONE);
        apptitleTitleTv.setText(getResources().getString(R.string.home_page_bottom2));
        DeparmentOrTitleBean departmentOrTitleBean =new DeparmentOrTitleBean();
        departmentOrTitleBean.setName(getResources().getString(R.string.phone_layout_all));
        departmentOrTitleBean.setSelect(true);
        // This code marks the "all" entry, which loadExperts recognises so that it sends no
        // department filter.
        departmentOrTitleBean.setCode("-999");
        departments.add(0,departmentOrTitleBean);
        selectedDepartment=departmentOrTitleBean;
        // Registering this child view id routes taps on that view inside each item to
        // onItemDataClick with its own view id.
        List itemChildIds = new ArrayList();
        itemChildIds.add(R.id.experts_item_apt_v);
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(getActivity());
        builder.setLayoutId(R.layout.item_experts);
        builder.setChildViewIds(itemChildIds);
        builder.setData(experts);

        adapter=new ExpertAdapter(builder);
        adapter.setItemDataClickListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        appointmentFragmentPersonRv.setLayoutManager(layoutManager);
        appointmentFragmentPersonRv.setAdapter(adapter);

        //下拉、上来加载监听
        phoneFragmentSmartrefreshPerson.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps pageNo as it is: after a page of 20 it asks for the next page,
                // but after an empty page pageNo did not advance, so the same page is asked for
                // again.
                loadExperts();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 0 makes the response replace the list.
                pageNo=0;
                loadExperts();
            }
        });

        appointmentSearchEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count)
            {
                // Reacts only when the field is emptied while a search is active, reloading the
                // unfiltered first page; typing does not change keyword, which is set only in
                // searchExperts.
                if(s!=null&&s.length()==0&&StringUtils.isNotBlank(keyword)){
                    pageNo=0;
                    keyword="";
                    loadExperts();
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        appointmentSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(
                TextView v,int actionId,KeyEvent event)
            {
                if(actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                   searchExperts();
                    // Returning true consumes the search action so the keyboard does not handle it
                    // again.
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onNetworkConnected() {
        // More than one entry means departments were already fetched beyond the seeded "all"
        // entry, so repeat calls do not append duplicates; an empty fetch leaves the size at 1 and
        // allows a retry.
        if(departments.size()>1){
            return;
        }
        if(loading)return;
        loading=true;
        ApiService.getConsultationDepartments(new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean bean) {
                // Cleared before the code is checked, so a failed request can be retried on the
                // next call.
                loading=false;
                if(code== HttpURLConnection.HTTP_OK){
                    List<DeparmentOrTitleBean> data = GsonUtil.convertToList(bean.getData(), DeparmentOrTitleBean.class);
                    if(data!=null&&data.size()>0){
                        departments.addAll(data);
                        wheelView.setCyclic(false);
                        // The wheel shows the whole list, including the "all" entry, so a wheel
                        // position can be used directly as an index into departments.
                        wheelView.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(departments));
                        wheelView.setLineSpacingMultiplier(2);
                        wheelView.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int i) {
                                Logger.info(tag,"选择内容："+i+departments.get(i).getName());
                            }
                        });
                        // After departments arrive, the list restarts from page 0 with the "all"
                        // entry.
                        pageNo=0;
                        selectedDepartment=departments.get(0);
                        loadExperts();
                    }
                }else {
                    showToastResource(R.string.app_error);
                }
            }
        });
    }

    /**
     * Requires selectedDepartment to be set; initView sets it to the "all" entry, so loads before
     * the departments arrive are not filtered by department.
     */
    public final void loadExperts(){
        Map<String,Object> params=new HashMap<>();
        params.put("page_no",pageNo);
        params.put("page_size",pageSize);
        // Throws if selectedDepartment is still null, because getCode is called on it without a
        // check.
        String departmentCode = selectedDepartment.getCode();
        // "-999" is the "all departments" entry, which sends no filter
        if(!"-999".equals(departmentCode)){
            params.put("department_code",departmentCode);
        }
        if(StringUtils.isNotBlank(keyword)){
            params.put("keyword",keyword);
        }
        ApiService.getConsultationExperts(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean bean) {
                // Called for every response, including paging loads that never called showLoading.
                hideLoading();
                if(phoneFragmentSmartrefreshPerson!=null) {
                    // Both indicators are finished, whichever of refresh or load-more started the
                    // request.
                    phoneFragmentSmartrefreshPerson.finishLoadMore();
                    phoneFragmentSmartrefreshPerson.finishRefresh();
                }
                // Cleared before the response code is checked, so a failed first-page load leaves
                // the list empty.
                if(pageNo==0)experts.clear();
                if(code==HttpURLConnection.HTTP_OK){
                    try {
                        ExpertsBean expertsBean = GsonUtil.convertToObject(bean.getData(), ExpertsBean.class);
                        if(expertsBean!=null){
                            List<ExpertsBean.RowsBean> rows = expertsBean.getRows();
                            if(rows!=null&&rows.size()>0){
                                // Example: page 0 returns 20 rows, so pageNo becomes 1 with 20
                                // experts; page 1 returns 5, so pageNo becomes 2 with 25; an empty
                                // page 2 leaves pageNo at 2.
                                pageNo++;
                                experts.addAll(rows);
                            }
                        }
                    }catch (Exception e){
                        // A parse failure is only logged, and the list keeps whatever it held at
                        // that point.
                        e.printStackTrace();
                    }
                }else {
                    showToastResource(R.string.app_error);
                }
                // Pushed on every response so that clears and failures also reach the view.
                adapter.setData(experts);
            }
        });

    }
    public final void searchExperts() {
        // keyword is overwritten even when the input is blank, so later loads then send no
        // keyword.
        keyword=appointmentSearchEt.getText().toString();
        if(StringUtils.isBlank(keyword))showToast("请输入搜索内容");
        else{
            showLoading();
            pageNo=0;
            loadExperts();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appointment_search_llt:
                searchExperts();
                break;
            case R.id.select_ks_rll:
                // Toggles the picker; when opening it, the wheel is moved to the last applied
                // department.
                if(pickViewSingleLlt.getVisibility()==View.VISIBLE)pickViewSingleLlt.setVisibility(View.GONE);
                else {
                    wheelView.setCurrentItem(selectedIndex);
                    pickViewSingleLlt.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.submit_view_tv_pick:
                pickViewSingleLlt.setVisibility(View.GONE);
                // Reloads only when the wheel position differs from the applied one; selectedIndex
                // indexes departments in the same order as the wheel adapter.
                if(wheelView.getCurrentItem()!=selectedIndex){
                    selectedIndex=wheelView.getCurrentItem();
                    selectedDepartment=departments.get(selectedIndex);
                    selectKsTv.setText(selectedDepartment.getName());
                    pageNo=0;
                    loadExperts();
                    Logger.info(tag,"选择内容："+selectedDepartment.getName());
                }
                break;
            case R.id.submit_view_tv_quit:
                pickViewSingleLlt.setVisibility(View.GONE);
                break;
            case R.id.appointment_back_rl:
                // Opens the dialer with the number filled in rather than placing the call, then
                // falls through to default, which does nothing more.
                Intent numberIntent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:"+"4000000000"));
                startActivity(numberIntent);
            default:
                break;
        }
    }
    /**
     * Wheel position of the applied department; 0 is the "all" entry.
     */
    public int selectedIndex=0;

    @Override
    public void onItemDataClick(View view, int position, Object data) {
        // Stops here when checkLogin returns false, so no screen opens.
        if(!CommonUtils.checkLogin())return;
        switch (view.getId()){
            case R.id.appointment_person_itme:
                // A tap on the row passes true; a tap on the child view registered in initView
                // passes false.
                openDoctorInfo(data,true);
                break;
            case R.id.experts_item_apt_v:
                openDoctorInfo(data,false);
                break;
        }
    }

    public final void openDoctorInfo(Object data,boolean appointment) {
        // The cast assumes the adapter passes ExpertsBean.RowsBean items, and putExtra needs that
        // type to be Serializable or Parcelable.
        ExpertsBean.RowsBean bean=(ExpertsBean.RowsBean)data;
        Intent intent =new Intent(getActivity(),AppointmentInfoActivity.class);
        intent.putExtra("doctorInfo",bean);
        // The flag is added only when true, so the receiving screen sees it missing rather than
        // false.
        if(appointment)intent.putExtra("showInfo",true);
        startActivity(intent);
    }
}
