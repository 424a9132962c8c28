/*
 * Base for fragments that inflate a layout from getLayoutId, bind it with ButterKnife and listen
 * for a network-connected broadcast. onCreateView sets context, inflates, binds and registers the
 * receiver on the application context. onActivityCreated then runs initView and initData in that
 * order. onDestroyView reverses onCreateView: it hides the loading dialog, unbinds the views and
 * unregisters the receiver.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanlano.icu.ICUApplication;

import app.dialog.LoadingDialog;

import java.util.Objects;

public abstract class BaseFragment extends Fragment {

    /**
     * Set from the runtime class, so a subclass named HomeFragment gets "HomeFragment", not
     * "BaseFragment".
     */
    public String tag;
    public Context context;       // 宿主Activity的context
    public Unbinder unbinder;

    public LoadingDialog loadingDialog;

    public View rootView;

    public NetworkReceiver receiver;

    public BaseFragment() {
        tag = getClass().getSimpleName();
    }

    /**
     * Null messages are skipped; context is only set in onCreateView, so call this after it.
     */
    public void showToast(String toast) {
        if (toast == null)
            return;
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }


    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    public void showToastResource(int toastRes) {
        if (toastRes == 0)
            return;
        Toast.makeText(context, getResources().getString(toastRes), Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        // A null parent means the layout root's layout_ attributes are ignored; the fragment
        // framework attaches the returned view itself.
        rootView = View.inflate(context, getLayoutId(), null);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this, rootView);
        // 注册消息广播接收
        receiver = new NetworkReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanlano.icu.network.connect");
        // Registered on the application context, not the activity, so onDestroyView must
        // unregister through that same context; each view creation makes a new receiver.
        ICUApplication.appContext.registerReceiver(receiver, intentFilter);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the views are bound; initView goes before initData so data loading can fill
        // views that are already set up.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        //解绑ButterKnife
        if (unbinder != null)
            unbinder.unbind();
        // 注销广播接收
        if (receiver != null)
            ICUApplication.appContext.unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 广播接收器
     */
    public class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // requireNonNull throws NullPointerException for a broadcast with no action.
                switch (Objects.requireNonNull(intent.getAction())) {
                    case "com.lanlano.icu.network.connect":
                        // Skipped when detached or the activity is finishing, so
                        // onNetworkConnected can rely on getActivity.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            onNetworkConnected();
                        }
                        break;
                }
            }
        }
    }

    /**
     * 网络连接成功的回调
     */
    public void onNetworkConnected() {
    }


    /**
     * 获取fragment的布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 加载数据
     */
    public abstract void initData();


}
