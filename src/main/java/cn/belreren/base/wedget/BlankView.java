/*
 * A RelativeLayout that inflates a fixed empty-state layout into itself and keeps its image and
 * text views. The three showBlank overloads set the tip text, the image, or both, and leave the
 * other view as it was.
 */
package cn.belreren.base.wedget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belreren.base.Resources2;
import cn.belreren.base.image.ImageUtils;

/**
 * 空页面
 */
public class BlankView extends RelativeLayout {


	private ImageView ivBadNetwork;//坏网络错误提示图片
	
	private TextView tvTip;//提示文字

	public BlankView(Context context) {
		super(context);
		// Passing this as the root attaches the inflated children here, so the lookups below find
		// them.
		View.inflate(context, Resources2.layout.layout_blank, this);//加载坏网络提示的布局文件
		ivBadNetwork = findViewById(Resources2.id.iv_bad_network);
		tvTip = findViewById(Resources2.id.tv_tip);
	}
	
	/**
	 * 显示BlankView
	 * @param tipText
	 */
	public void showBlank(String tipText,int resId){
		tvTip.setText(tipText);
		// The image is loaded from a resource ID through ImageUtils.
		ImageUtils.displayResourceImage(ivBadNetwork,resId);
	}

	/**
	 * 显示BlankView
	 * @param tipText
	 */
	public void showBlank(String tipText){
		tvTip.setText(tipText);
	}

	/**
	 * 显示BlankView
	 * @param resId
	 */
	public void showBlank(int resId){
		ImageUtils.displayResourceImage(ivBadNetwork,resId);
	}

}
