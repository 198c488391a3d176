/*
 * Binds banner entries to image slides and turns a tap into an outbound jump chosen by the entry's
 * type. onCreateHolder inflates layout_banner_item, and the holder finds its image view once.
 * onBindView loads imgUrl into that view and installs a click listener. Type 0 goes through the
 * Kepler web-view service, type 1 through the Taobao helper, type 2 fires a plain VIEW intent on
 * the url, type 3 opens WebViewActivityV2 with the app token appended, and any other value only
 * shows a toast.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.HomeBannerBean;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import cn.belreren.base.util.LogUtil;

public class DeivceHomeBannerAdapter extends BannerAdapter<HomeBannerBean.ListBean.PropertiesBean, DeivceHomeBannerAdapter.BannerImageHolder> {

    /**
     * The list goes to BannerAdapter, which hands each entry and its position to onBindView.
     */
    public DeivceHomeBannerAdapter(List<HomeBannerBean.ListBean.PropertiesBean> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeBannerBean.ListBean.PropertiesBean bean, int position, int size) {
        ImageLoader.loadImage(holder.itemView.getContext(), bean.imgUrl, holder.ivImage);

        // A new listener is set on every bind and replaces the old one, so a recycled holder acts
        // on the entry it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //0京东；1淘宝；2其他本地唤醒 ;3 h5
                switch (bean.type) {
                    case 0:
                        openJdPage(holder.itemView.getContext(), bean.url);
                        break;

                    case 1:
                        openTaobaoPage(holder.itemView.getContext(), bean.url);
                        break;

                    // The url is used unchanged as the intent data, so its scheme decides which
                    // installed app receives it.
                    case 2:
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(bean.url);
                        intent.setData(uri);
                        holder.itemView.getContext().startActivity(intent);
                        break;

                    // The token is added as a query parameter, joined with & when the url already
                    // has a query: page?a=1 becomes page?a=1&token=T, while page becomes
                    // page?token=T.
                    case 3:
                        Intent intentWebview = new Intent(holder.itemView.getContext(), WebViewActivityV2.class);
                        intentWebview.putExtra("url", bean.url.contains("?") ? bean.url + "&token=" + APP.getToken() : bean.url + "?token=" + APP.getToken());
                        holder.itemView.getContext().startActivity(intentWebview);
                        break;

                    default:
                        ToastUtils.showShort("未设置第三方跳转功能");
                }
            }
        });
    }

    /**
     * Keeps the slide's image view so binding does not search the layout again.
     */
    class BannerImageHolder extends RecyclerView.ViewHolder {

        public ImageView ivImage;

        public BannerImageHolder(@NonNull View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
        }
    }

    /**
     * BannerUtils.getView inflates the layout against parent; if the layout lacks iv_image,
     * findViewById gives null and ivImage stays null.
     */
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerImageHolder(BannerUtils.getView(parent, R.layout.layout_banner_item));
    }

    /**
     * 打开京东页面
     */
    private void openJdPage(Context context, String url) {
        //首先。设置打开京东app的参数
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        // The Kepler call reports its outcome only through this status code; the url received here
        // shadows the method's url parameter and is the one status 3 opens.
        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(final int status, String url) {
                // Every status other than 1 is logged as a failure before the checks below add
                // their own handling.
                if (status == 1) {
                    LogUtil.d("打开京东成功");
                } else {
                    LogUtil.d("打开京东失败");
                }
                // Status 3 sends the returned url to whichever app handles it; statuses 4, 2 and
                // -1100 each only show a toast, and other codes get just the log line.
                if (status == 3) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    context.startActivity(intent);
                } else if (status == 4) {
                    ToastUtils.showShort("不在白名单");
                    return;
                } else if (status == 2) {
                    ToastUtils.showShort("协议错误");
                    return;
                } else if (status == -1100) {
                    ToastUtils.showShort("网络异常");
                }
            }
        };
        // The attach parameter is passed with its default values.
        KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, keplerAttachParameter, openAppAction);
    }

    /**
     * 打开淘宝页面
     */
    private void openTaobaoPage(Context context, String url) {
        //判断是否准装淘宝
        if (AppUtils.getAppInfo("com.taobao.taobao") != null) {
            // AppUtils.getAppInfo gives null when the package is absent; when Taobao is present,
            // the intent targets it by rewriting a web url's scheme or, for any other url, by
            // naming its detail activity.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            //如果是一个url
            if (url.startsWith("https") || url.startsWith("http")) {
                if (url.startsWith("https")) {
                    url = url.replaceAll("https", "taobao");
                } else {
                    url = url.replaceAll("http", "taobao");
                }
            }
            //如果是一个uri
            else {
                // A non-web url stays as the data for this explicitly named activity.
                intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
            }
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // NEW_TASK lets the launch start from a context that is not an Activity, which Android
            // otherwise rejects.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        //淘宝未安装
        else {
            // Without Taobao, the url goes unchanged to whichever app handles its scheme.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            context.startActivity(intent);
        }
    }

}
