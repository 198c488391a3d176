/*
 * Lets the user pick a Wi-Fi network from a scan and passes the pick to a listener. initView
 * builds the list adapter, the scanner and the confirm button, then starts a scan, and show starts
 * another scan each time the dialog is shown. Scan results go to onScanWifiSuccess, which moves
 * the connected network out of the list into its own row and gives the rest to the adapter. The
 * list rows and the connected row share selectedWifi. Each click updates both places so that only
 * one of them shows the check icon.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.utils.wifi.Wifi;
import cn.aldevia.vatti.utils.wifi.WifiScanner;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.dialog.BaseDialog;

import java.util.List;

/**
 * Description: WiFi选择弹窗
 */

public class WifiChooseDialog extends BaseDialog {
    private BaseQuickAdapter<Wifi,BaseViewHolder> adapter;
    /**
     * Network the confirm button will report. It is compared by reference, so a choice kept from
     * an earlier scan shows a check only if that same object is in the new list.
     */
    private Wifi selectedWifi;
    /**
     * Network reported as connected in the latest scan. It is kept out of the adapter's list and
     * shown in tv_connected_wifi instead.
     */
    private Wifi connectedWifi;
    private List<Wifi> wifiList;

    private WifiScanner scanner;
    private OnWifiSelectedListener listener;

    public void setWifiListener(OnWifiSelectedListener listener) {
        this.listener = listener;
    }

    public WifiChooseDialog() {
        setLayoutId(R.layout.dialog_wifi_choose);
    }

    /**
     * Does nothing until initView has created the scanner, so a show before the views exist skips
     * the search. Otherwise it shows the scanning indicator while the search runs.
     */
    private void startSearch() {
        if(scanner!=null) {
            scanner.search();
            mViewHolder.getView(R.id.ll_scanning).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        adapter=new BaseQuickAdapter<Wifi, BaseViewHolder>(R.layout.item_wifi) {
            @Override
            protected void convert(BaseViewHolder helper, final Wifi wifi) {
                //渲染 ssid
                //选中状态图标

                TextView tvSsid=helper.getView(R.id.tv_ssid);
                tvSsid.setText(wifi.ssid);
                // The left icon is the check mark only for the object that is currently selected.
                // The right icon is the signal level image.
                tvSsid.setCompoundDrawablesWithIntrinsicBounds(wifi==selectedWifi?R.mipmap.ic_wifi_select:0,0,wifi.getLevelImage(),0);

                tvSsid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The connected row sits outside the adapter, so if it held the selection,
                        // its check icon is removed here (left drawable 0) and its level icon is
                        // kept.
                        if(selectedWifi!=null&&selectedWifi==connectedWifi){
                            ((TextView) mViewHolder.getView(R.id.tv_connected_wifi)).setCompoundDrawablesWithIntrinsicBounds(0,0,connectedWifi.getLevelImage(),0);
                        }
                        selectedWifi=wifi;
                        // Rebinds every row so the old row loses its check and the clicked row
                        // gains it.
                        notifyDataSetChanged();
                    }
                });
            }
        };

        RecyclerView recyclerView=mViewHolder.getView(R.id.rv_wifi);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        scanner=new WifiScanner(getContext(), new WifiScanner.ScanWifiListener() {
            @Override
            public void onScanWifiTimeout() {
                // Hiding the indicator is posted to the view, while the toast and dismiss run
                // straight away.
                mViewHolder.getView(R.id.ll_scanning).post(new Runnable() {
                    @Override
                    public void run() {
                        mViewHolder.getView(R.id.ll_scanning).setVisibility(View.GONE);

                    }
                });
                ToastUtils.showShort(R.string.wifi_scan_failed);
                dismiss();
            }

            @Override
            public void onScanWifiSuccess(List<Wifi> aWifiList) {
                mViewHolder.getView(R.id.ll_scanning).setVisibility(View.GONE);
                // An empty scan closes the dialog with a message instead of showing an empty list.
                if (aWifiList.size() == 0) {
                    ToastUtils.showShort(R.string.no_wifi_found);
                    dismiss();
                    return;
                }
                mViewHolder.setVisible(R.id.tv_switch_wifi, true);

                // The old connected network is about to be replaced, so a selection pointing at it
                // is dropped rather than left on a stale object.
                if (selectedWifi == connectedWifi) {
                    selectedWifi = null;
                }
                connectedWifi = null;
                // Only the first connected entry is taken. Removing it changes the list passed in,
                // and the break ends the loop before the shifted indices matter. Example: [A,
                // B(connected), C] gives connectedWifi B and a list of [A, C].
                for (int i=0;i<aWifiList.size();i++) {
                    if (aWifiList.get(i).isConnected()) {
                        connectedWifi=aWifiList.get(i);
                        aWifiList.remove(i);
                        break;
                    }
                }

                //渲染保存的WiFiList
                wifiList=aWifiList;

                //渲染连接的wifi
                if (connectedWifi != null) {
                    TextView tvConnectedWifi=mViewHolder.getView(R.id.tv_connected_wifi);
                    tvConnectedWifi.setText(connectedWifi.ssid);
                    tvConnectedWifi.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_wifi_select,0,connectedWifi.getLevelImage(),0);
                    tvConnectedWifi.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            // Choosing the connected row refreshes the list so that no list row
                            // keeps a check.
                            selectedWifi=connectedWifi;
                            adapter.notifyDataSetChanged();
                            TextView tvConnectedWifi=mViewHolder.getView(R.id.tv_connected_wifi);
                            tvConnectedWifi.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_wifi_select,0,connectedWifi.getLevelImage(),0);
                        }
                    });

                    // With nothing chosen, the connected network becomes the default selection.
                    if( selectedWifi ==null) {
                        selectedWifi = connectedWifi;
                    }
                    tvConnectedWifi.setVisibility(View.VISIBLE);
                    mViewHolder.setVisible(R.id.fl_connected_wifi1, true);
                    mViewHolder.setText(R.id.tv_title, R.string.choose_wifi_network_hint1).setVisible(R.id.tv_title,true);
                } else {
                    //渲染提示文字,隐藏已连接无线网络View
                    mViewHolder.setText(R.id.tv_title, R.string.choose_wifi_network_hint).setVisible(R.id.tv_title, true);
                    mViewHolder.setGone(R.id.fl_connected_wifi1, false);
                    mViewHolder.setGone(R.id.tv_connected_wifi, false);
                }
                // The adapter gets the same list object the scanner returned, minus the connected
                // entry.
                adapter.setNewData(wifiList);

            }
        });

        mViewHolder.getView(R.id.tv_switch_wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button does nothing and the dialog stays open.
                if(listener!=null){
                    if(selectedWifi==null){
                        ToastUtils.showShort(R.string.please_choose_wifi);
                        return;
                    }
                    listener.onWifiSelected(selectedWifi);
                    dismiss();
                }
            }
        });

        startSearch();
    }

    @Override
    public void show(FragmentActivity activity) {
        super.show(activity);
        // Starts a fresh scan each time the dialog is shown, in addition to the scan at the end of
        // initView.
        startSearch();
    }

    /**
     * Receives the network chosen with the confirm button, just before the dialog dismisses.
     */
    public interface OnWifiSelectedListener{
        void onWifiSelected(Wifi wifi);
    }
}
